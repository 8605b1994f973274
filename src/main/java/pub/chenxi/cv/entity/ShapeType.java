/*
 * Integer codes for shape kinds; ShapeFile.setShapeType turns every code except Empty into a
 * display name.
 */
package pub.chenxi.cv.entity;

public class ShapeType {
    public static int Empty = 0;
    public static int Rect = 1;
    public static int RoundRect = 2;
    public static int Circle = 10;
    public static int Triangle = 20;
    public static int Img = 50;
    public static int Words = 100;
}
