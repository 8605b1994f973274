/*
 * Needs Tesseract and its English data, at TESSDATA_PREFIX or the default path. The two lines lie
 * 45 pixels apart, well past the 4-pixel vertical join limit, so they stay two Words shapes and
 * are read top line first.
 */
package pub.chenxi.cv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

import pub.chenxi.cv.entity.WordFile;

class WordTransferTest {

    @Test
    void readsOneWordFilePerLineOfText() {
        BufferedImage image = Forms.draw(200, 100, g -> {
            g.drawString("Male", 20, 35);
            g.drawString("City", 20, 80);
        });
        ImageTransfer transfer = new ImageTransfer(image);
        List<WordFile> words = new WordTransfer(image).shapeRange2Word(transfer.optimizeShapes(transfer.img2Shapes()));
        assertEquals(2, words.size());
        assertEquals("Male", words.get(0).getName());
        assertEquals("City", words.get(1).getName());
    }
}
