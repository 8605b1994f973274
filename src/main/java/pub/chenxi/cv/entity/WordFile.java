/*
 * A text entry (name) placed by a rectangle, with an optional color, id and alias. Setters return
 * this so they can be chained, except setColor.
 */
package pub.chenxi.cv.entity;

public class WordFile {
    private String id;
    private String alias;
    private String name;
    private GRectangle position;
    private String color;

    public String getId() {
        return id;
    }

    public WordFile setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Leaves id, alias and color null; only their setters fill them.
     */
    public WordFile(String name, GRectangle position) {
        this.setName(name).setPosition(position);
    }

    /**
     * Calls setColor last because it returns void and would end the chain.
     */
    public WordFile(String name, GRectangle position, String color) {
        this.setName(name).setPosition(position).setColor(color);
    }

    public String getAlias() {
        return alias;
    }

    public WordFile setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getName() {
        return name;
    }

    public WordFile setName(String name) {
        this.name = name;
        return this;
    }

    public GRectangle getPosition() {
        return position;
    }

    public WordFile setPosition(GRectangle position) {
        this.position = position;
        return this;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
