/*
 * Builds in-memory test images for the detection code to read with its dark-pixel rule.
 */
package pub.chenxi.cv;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

/**
 * Test helper: draws a form in black on white, SansSerif 20, without antialiasing.
 */
final class Forms {
    static BufferedImage draw(int width, int height, Consumer<Graphics2D> drawing) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The white background keeps every undrawn pixel out of isInk, so only what the callback
        // draws becomes components.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
        drawing.accept(g);
        g.dispose();
        return image;
    }
}
