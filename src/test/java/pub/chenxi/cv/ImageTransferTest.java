/*
 * Draws forms with Forms and checks the shape types, the order and the merges that ImageTransfer
 * produces. It also checks the merge thresholds on hand-made boxes.
 */
package pub.chenxi.cv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import pub.chenxi.cv.entity.GRectangle;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.ShapeType;

class ImageTransferTest {

    @Test
    void findsEachShapeTypeAndJoinsTheGlyphsOfALabel() {
        // A one-element array lets the lambda hand the computed x back out.
        int[] sexX = new int[1];
        BufferedImage image = Forms.draw(400, 200, g -> {
            g.drawRect(20, 20, 200, 30);
            g.drawOval(240, 20, 30, 30);
            // OK sits inside the rounded box as separate glyph components, which later merge into
            // one Words shape.
            g.drawRoundRect(20, 80, 100, 36, 14, 14);
            g.drawString("OK", 55, 105);
            g.drawPolygon(new int[] {255, 240, 270}, new int[] {80, 110, 110}, 3);
            // A square with both diagonals drawn covers its centre, so it becomes Img.
            g.drawRect(300, 80, 40, 40);
            g.drawLine(300, 80, 340, 120);
            g.drawLine(340, 80, 300, 120);
            g.drawString("User name", 20, 170);
            sexX[0] = 20 + g.getFontMetrics().stringWidth("User name") + 30;
            // Sex is drawn 30 pixels past User name, beyond the 12-pixel join limit.
            g.drawString("Sex", sexX[0], 170);
        });
        ImageTransfer transfer = new ImageTransfer(image);
        List<ShapeFile> shapes = transfer.optimizeShapes(transfer.img2Shapes());
        List<String> names = new ArrayList<String>();
        for (ShapeFile shape : shapes)
            names.add(shape.getShapeName());
        // The order follows each shape's first pixel in the row-major scan; merged Words keep the
        // slot of their earliest glyph.
        assertEquals(Arrays.asList("Rect", "Circle", "RoundRect", "Triangle", "Img", "Words", "Words", "Words"), names);
        GRectangle userName = shapes.get(6).getPosition();
        GRectangle sex = shapes.get(7).getPosition();
        // A User name box that reaches past sexX - 40 shows the glyphs joined across the space.
        assertTrue(userName.getX() < 25 && userName.getX() + userName.getWidth() > sexX[0] - 40);
        assertTrue(sex.getX() >= sexX[0] && sex.getX() < sexX[0] + 5);
        assertEquals("#000000", shapes.get(0).getColor());
    }

    @Test
    void joinsWordsOnlyWithinTwelvePixelsAcrossAndFourDown() {
        ShapeFile first = words("1", new GRectangle(0, 0, 10, 10));
        first.setColor("#111111");
        List<ShapeFile> shapes = Arrays.asList(first,
                new ShapeFile("2", ShapeType.Rect, new GRectangle(0, 100, 50, 30)),
                words("3", new GRectangle(22, 14, 10, 10)),
                words("4", new GRectangle(45, 0, 10, 10)),
                words("5", new GRectangle(0, 29, 10, 10)));
        // Box 3 is 12 across and 4 down from box 1 and joins it into 0,0,32,24. Box 4 then lies 13
        // across and box 5 lies 5 down, so both stay apart. A null image is fine here because
        // optimizeShapes never reads it.
        List<ShapeFile> result = new ImageTransfer(null).optimizeShapes(shapes);
        assertEquals(4, result.size());
        assertEquals("1", result.get(0).getId());
        assertEquals("0,0,32,24", result.get(0).getPosition().toString());
        assertEquals("#111111", result.get(0).getColor());
        assertEquals("2", result.get(1).getId());
        assertEquals("4", result.get(2).getId());
        assertEquals("5", result.get(3).getId());
    }

    private static ShapeFile words(String id, GRectangle position) {
        return new ShapeFile(id, ShapeType.Words, position);
    }
}
