/*
 * An axis-aligned integer rectangle given by its top-left x and y plus its width and height.
 * Distance between two rectangles is measured between their centers. gap measures the separation
 * between their edges on each axis. Containment, equality and copying compare or reuse the same
 * four fields. This is the position type held by ShapeFile and WordFile.
 */
package pub.chenxi.cv.entity;

public class GRectangle {
    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public GRectangle setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public GRectangle setY(int y) {
        this.y = y;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public GRectangle setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public GRectangle setHeight(int height) {
        this.height = height;
        return this;
    }

    public GPoint getCenter() {
        // Uses integer division, so x=10 with width=5 gives a center x of 12.
        return new GPoint(this.getX() + width / 2, this.getY() + height / 2);
    }

    public int getArea() {
        return width * height;
    }

    public double distance(GPoint point) {
        return this.getCenter().distance(point);
    }

    public double distance(GRectangle rect) {

        return this.distance(rect.getCenter());
    }

    /**
     * Horizontal (x) and vertical (y) gaps between the edges of the two rectangles; each is 0
     * where they overlap on that axis.
     */
    public GPoint gap(GRectangle rect) {
        // For (0,0,10,10) and (15,2,5,5), x gives 15 − min(10,20) = 5, and y gives 2 − min(10,7) =
        // −5, clamped to 0. The result is (5,0).
        return new GPoint(
                Math.max(0, Math.max(this.getX(), rect.getX()) - Math.min(this.getX() + this.getWidth(), rect.getX() + rect.getWidth())),
                Math.max(0, Math.max(this.getY(), rect.getY()) - Math.min(this.getY() + this.getHeight(), rect.getY() + rect.getHeight())));
    }

    public GRectangle(int x, int y, int width, int height) {
        this.setX(x).setY(y).setWidth(width).setHeight(height);
    }


    /**
     * Places the rectangle at the origin (0,0).
     */
    public GRectangle(int width, int height) {
        this(0, 0, width, height);
    }

    public GRectangle() {
        this(0, 0, 0, 0);
    }

    /**
     * Returns 1 when this rectangle holds rect, 0 when the two are identical, 2 when rect holds
     * this one, and −1 otherwise. The test compares only the top-left corners, strictly, and the
     * sizes, not the far edges. So (0,0,10,10) against (5,5,8,8) returns 1. Equal corners with
     * different sizes return −1.
     */
    public int getContainer(GRectangle rect) {
        if (this.getX() < rect.getX() &&
                this.getY() < rect.getY() &&
                this.getWidth() > rect.getWidth() &&
                this.getHeight() > rect.getHeight())
            return 1;
        if (this.isSame(rect)) return 0;
        if (this.getX() > rect.getX() &&
                this.getY() > rect.getY() &&
                this.getWidth() < rect.getWidth() &&
                this.getHeight() < rect.getHeight())
            return 2;
        return -1;
    }

    /**
     * All bounds are strict, so a point on the border is outside. For (0,0,10,10), the points
     * (0,5) and (10,5) both return false.
     */
    public boolean isContain(GPoint p) {
        if (this.getX() < p.getX() &&
                p.getX() < this.getX() + this.getWidth() &&
                this.getY() < p.getY() &&
                p.getY() < this.getY() + this.getHeight())
            return true;
        return false;
    }

    public boolean isSame(GRectangle rect) {
        if (this.getX() == rect.getX() &&
                this.getY() == rect.getY() &&
                this.getWidth() == rect.getWidth() &&
                this.getHeight() == rect.getHeight())
            return true;
        return false;
    }

    /**
     * Returns a new rectangle with the same values, so the copy can change without affecting this
     * one.
     */
    public GRectangle copy() {
        return new GRectangle(this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    @Override
    public String toString() {
        // Formats the rectangle as "x,y,width,height", for example "0,0,10,10".
        return new StringBuilder().append(this.getX()).append(",").append(this.getY()).append(",").append(this.getWidth()).append(",").append(this.getHeight()).toString();
    }
}
