/*
 * Runs Main.run end to end, both on a drawn form saved as PNG and on bad arguments, and compares
 * the exact stdout and stderr text.
 */
package pub.chenxi.cv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics2D;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    Path dir;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    /**
     * Autoflushing streams write into the byte buffers, which capture both outputs.
     */
    private int run(String... args) throws IOException {
        return Main.run(args, new PrintStream(out, true), new PrintStream(err, true));
    }

    /**
     * Draws a label at x 20 with its baseline 22 below the field's top. It returns an x 8 pixels
     * past the label, so the label is the field's nearest word.
     */
    private static int labelLeftOf(Graphics2D g, String label, int y) {
        g.drawString(label, 20, y + 22);
        return 20 + g.getFontMetrics().stringWidth(label) + 8;
    }

    @Test
    void printsTheCsvOfADrawnForm() throws IOException {
        File form = dir.resolve("register.png").toFile();
        ImageIO.write(Forms.draw(480, 380, g -> {
            // The title has no control, so it ends up as a Label row.
            g.drawString("Register", 20, 35);
            g.drawRect(labelLeftOf(g, "Name", 70), 70, 200, 30);
            g.drawRect(labelLeftOf(g, "User name", 130), 130, 200, 30);
            g.drawOval(20, 190, 30, 30);
            g.drawString("Male", 60, 212);
            g.drawRoundRect(20, 250, 100, 36, 14, 14);
            g.drawString("OK", 55, 275);
            int x = labelLeftOf(g, "City", 315);
            // A 31 by 31 triangle standing on its base becomes a Comboo.
            g.drawPolygon(new int[] {x + 15, x, x + 30}, new int[] {315, 345, 345}, 3);
        }), "png", form);
        assertEquals(0, run(form.getPath()));
        // Controls come in scan order and leftover words come last. STR prints String, BOOL bool
        // and Empty NULL; the control codes are Input 10, Button 30, Radio 40, Comboo 60 and Label
        // 0.
        assertEquals(String.join(System.lineSeparator(), "register,register",
                "Name,Name,String,10", "User name,User name,String,10", "Male,Male,bool,40",
                "OK,OK,String,30", "City,City,String,60", "Register,Register,NULL,0", ""), out.toString());
        assertEquals("", err.toString());
    }

    @Test
    void failsWithoutAnArgumentOrAnImage() throws IOException {
        assertEquals(2, run());
        Path text = Files.writeString(dir.resolve("notes.txt"), "no picture");
        assertEquals(1, run(text.toString()));
        // A missing path fails the isFile check and never reaches ImageIO.
        assertEquals(1, run(dir.resolve("missing.png").toString()));
        assertEquals(String.join(System.lineSeparator(), "usage: java -jar target/cv-1.0-jar-with-dependencies.jar IMAGE",
                "cannot read an image from " + text, "cannot read an image from " + dir.resolve("missing.png"), ""),
                err.toString());
        assertEquals("", out.toString());
    }
}
