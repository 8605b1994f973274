/*
 * A detected shape: an id, a ShapeType code, a bounding rectangle and a color string. Setting the
 * type also sets shapeName, and no other setter exists for the name, so the name follows the last
 * recognised type code. Color is the only field the constructor leaves unset.
 */
package pub.chenxi.cv.entity;

public class ShapeFile {
    private String id;

    private int shapeType;
    private String shapeName;
    private GRectangle position;
    private String color;

    public String getId() {
        return id;
    }

    public ShapeFile setId(String id) {
        this.id = id;
        return this;
    }

    public int getShapeType() {
        return shapeType;
    }

    /**
     * Leaves color null until setColor is called.
     */
    public ShapeFile(String id, int shapeType, GRectangle position) {
        this.setId(id).setShapeType(shapeType).setPosition(position);
    }

    public String getShapeName() {
        return shapeName;
    }

    /**
     * A code with no branch, including ShapeType.Empty, stores the code but leaves shapeName
     * unchanged: null on a new object, or the previous name. For example, setShapeType(10) sets
     * the name to "Circle", and a later setShapeType(0) keeps "Circle".
     */
    public ShapeFile setShapeType(int shapeType) {
        this.shapeType = shapeType;

        if (shapeType == ShapeType.Rect)
            this.shapeName = "Rect";
        else if (shapeType == ShapeType.RoundRect)
            this.shapeName = "RoundRect";
        else if (shapeType == ShapeType.Circle)
            this.shapeName = "Circle";
        else if (shapeType == ShapeType.Triangle)
            this.shapeName = "Triangle";
        else if (shapeType == ShapeType.Img)
            this.shapeName = "Img";
        else if (shapeType == ShapeType.Words)
            this.shapeName = "Words";
        return this;
    }

    public GRectangle getPosition() {
        return position;
    }

    public ShapeFile setPosition(GRectangle position) {
        this.position = position;
        return this;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a chain.
     */
    public void setColor(String color) {
        this.color = color;
    }
}
