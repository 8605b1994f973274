/*
 * An integer point with chainable setters. distance gives the Euclidean distance to another point.
 */
package pub.chenxi.cv.entity;

public class GPoint {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public GPoint setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public GPoint setY(int y) {
        this.y = y;
        return this;
    }

    public GPoint(int x, int y) {
        this.setX(x).setY(y);
    }

    public GPoint() {
        this(0, 0);
    }

    public double distance(GPoint p) {

        // The differences are squared in int arithmetic before Math.sqrt. For example, (0,0) to
        // (3,4) gives sqrt(9+16) = 5.0.
        return Math.sqrt((p.getX() - this.getX()) * (p.getX() - this.getX()) + (p.getY() - this.getY()) * (p.getY() - this.getY()));
    }
}
