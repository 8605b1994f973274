/*
 * Labels 8-connected groups of dark pixels, boxes each group and classifies it by probing its own
 * labels. Then optimizeShapes merges nearby Words boxes into lines of text. shapeType runs right
 * after each flood fill, while the labels array still marks every pixel of that group.
 * optimizeShapes reads only the shape list and never the image.
 */
package pub.chenxi.cv;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import pub.chenxi.cv.entity.GPoint;
import pub.chenxi.cv.entity.GRectangle;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.ShapeType;

/**
 * Finds the connected dark components of an image and tells their shape types.
 */
public class ImageTransfer implements IImageTransfer {
    private final BufferedImage image;

    public ImageTransfer(BufferedImage image) {
        this.image = image;
    }

    public List<ShapeFile> img2Shapes() {
        int width = image.getWidth();
        int height = image.getHeight();
        // Row-major component numbers at y * width + x; 0 means unvisited, so labels start at 1
        // and equal the shape's list position plus one.
        int[] labels = new int[width * height];
        // Pixels are labelled before they are pushed, so each is pushed once and the stack never
        // holds more than width * height entries.
        int[] stack = new int[width * height];
        List<ShapeFile> shapes = new ArrayList<ShapeFile>();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (labels[y * width + x] != 0 || !isInk(x, y))
                    continue;
                int label = shapes.size() + 1;
                int minX = x, minY = y, maxX = x, maxY = y;
                int top = 0;
                labels[y * width + x] = label;
                stack[top++] = y * width + x;
                while (top > 0) {
                    int px = stack[--top] % width;
                    int py = stack[top] / width;
                    minX = Math.min(minX, px);
                    minY = Math.min(minY, py);
                    maxX = Math.max(maxX, px);
                    maxY = Math.max(maxY, py);
                    // Visits the 3 by 3 neighbourhood clipped at the image edges, so pixels
                    // touching only at a corner still join one component.
                    for (int ny = Math.max(0, py - 1); ny <= Math.min(height - 1, py + 1); ny++) {
                        for (int nx = Math.max(0, px - 1); nx <= Math.min(width - 1, px + 1); nx++) {
                            if (labels[ny * width + nx] == 0 && isInk(nx, ny)) {
                                labels[ny * width + nx] = label;
                                stack[top++] = ny * width + nx;
                            }
                        }
                    }
                }
                // Bounds are inclusive, hence the + 1: a single pixel gives a 1 by 1 box.
                GRectangle box = new GRectangle(minX, minY, maxX - minX + 1, maxY - minY + 1);
                ShapeFile shape = new ShapeFile(String.valueOf(label), shapeType(labels, label, box), box);
                // The colour is that of the seed, the first ink pixel in row-major order, as six
                // hex digits without alpha.
                shape.setColor(String.format("#%06X", image.getRGB(x, y) & 0xFFFFFF));
                shapes.add(shape);
            }
        }
        return shapes;
    }

    public List<ShapeFile> optimizeShapes(List<ShapeFile> shapes) {
        // Works on a copy, so the input list, which may be fixed-size, stays unchanged.
        List<ShapeFile> result = new ArrayList<ShapeFile>(shapes);
        boolean joined = true;
        // Passes repeat until one makes no merge, because a grown box can reach words it missed
        // before.
        while (joined) {
            joined = false;
            for (int i = 0; i < result.size(); i++) {
                for (int j = i + 1; j < result.size(); j++) {
                    ShapeFile first = result.get(i);
                    ShapeFile second = result.get(j);
                    if (first.getShapeType() != ShapeType.Words || second.getShapeType() != ShapeType.Words)
                        continue;
                    GRectangle a = first.getPosition();
                    GRectangle b = second.getPosition();
                    GPoint gap = a.gap(b);
                    // Joins Words boxes whose GRectangle.gap is at most 12 across and 4 down; 13
                    // across or 5 down keeps them apart.
                    if (gap.getX() > 12 || gap.getY() > 4)
                        continue;
                    int x = Math.min(a.getX(), b.getX());
                    int y = Math.min(a.getY(), b.getY());
                    GRectangle union = new GRectangle(x, y,
                            Math.max(a.getX() + a.getWidth(), b.getX() + b.getWidth()) - x,
                            Math.max(a.getY() + a.getHeight(), b.getY() + b.getHeight()) - y);
                    // The merged shape keeps the first shape's id, colour and list slot; after the
                    // loop increment, j restarts at i + 1 against the grown box.
                    ShapeFile words = new ShapeFile(first.getId(), ShapeType.Words, union);
                    words.setColor(first.getColor());
                    result.set(i, words);
                    result.remove(j);
                    j = i;
                    joined = true;
                }
            }
        }
        return result;
    }

    private boolean isInk(int x, int y) {
        int rgb = image.getRGB(x, y);
        // Ink means BT.601 luma below 128: black gives 0 and is ink, while grey 128,128,128 gives
        // exactly 128 and is not.
        return 0.299 * ((rgb >> 16) & 0xFF) + 0.587 * ((rgb >> 8) & 0xFF) + 0.114 * (rgb & 0xFF) < 128;
    }

    /**
     * Probes the component's labels at a few points of its box; the first rule that matches wins.
     */
    private int shapeType(int[] labels, int label, GRectangle box) {
        int x = box.getX(), y = box.getY(), right = x + box.getWidth() - 1, bottom = y + box.getHeight() - 1;
        int width = image.getWidth();
        // A box under 24 pixels on either side counts as text.
        if (box.getWidth() < 24 || box.getHeight() < 24)
            return ShapeType.Words;
        GPoint center = box.getCenter();
        // A component that covers the box centre is filled or crossed, so it counts as an image.
        if (labels[center.getY() * width + center.getX()] == label)
            return ShapeType.Img;
        boolean topLeft = labels[y * width + x] == label;
        boolean topRight = labels[y * width + right] == label;
        boolean bottomLeft = labels[bottom * width + x] == label;
        boolean bottomRight = labels[bottom * width + right] == label;
        if (topLeft && topRight && bottomLeft && bottomRight)
            return ShapeType.Rect;
        // Both bottom corners but neither top one means a triangle standing on its base.
        if (bottomLeft && bottomRight && !topLeft && !topRight)
            return ShapeType.Triangle;
        // A rounded rectangle's straight top edge reaches the quarter-width point (x + 25 in a box
        // 101 wide); a circle's outline is still lower there.
        if (labels[y * width + x + box.getWidth() / 4] == label)
            return ShapeType.RoundRect;
        return ShapeType.Circle;
    }
}
