/*
 * Runs Tesseract OCR over each Words shape in list order and returns one WordFile per shape. Each
 * WordFile carries the shape's id, colour and unpadded box. One Tesseract instance, set up once,
 * serves every shape.
 */
package pub.chenxi.cv;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;
import pub.chenxi.cv.entity.GRectangle;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.ShapeType;
import pub.chenxi.cv.entity.WordFile;

/**
 * Reads the text of the Words shapes with tesseract, one line at a time.
 */
public class WordTransfer implements IWordTransfer {
    private final BufferedImage image;

    public WordTransfer(BufferedImage image) {
        this.image = image;
    }

    public List<WordFile> shapeRange2Word(List<ShapeFile> shapes) {
        // TESSDATA_PREFIX overrides the default tessdata path when it is set.
        String tessdata = System.getenv("TESSDATA_PREFIX");
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(tessdata != null ? tessdata : "/usr/share/tesseract-ocr/5/tessdata");
        tesseract.setLanguage("eng");
        // Single-line mode matches the merged Words boxes, each of which is one line of text.
        tesseract.setPageSegMode(ITessAPI.TessPageSegMode.PSM_SINGLE_LINE);
        List<WordFile> words = new ArrayList<WordFile>();
        for (ShapeFile shape : shapes) {
            if (shape.getShapeType() != ShapeType.Words)
                continue;
            GRectangle box = shape.getPosition();
            // Pads the crop by 4 pixels on each side, clamped to the image, so glyph edges are not
            // cut at the box border.
            int x = Math.max(0, box.getX() - 4);
            int y = Math.max(0, box.getY() - 4);
            Rectangle padded = new Rectangle(x, y,
                    Math.min(image.getWidth(), box.getX() + box.getWidth() + 4) - x,
                    Math.min(image.getHeight(), box.getY() + box.getHeight() + 4) - y);
            try {
                WordFile word = new WordFile(tesseract.doOCR(image, padded).trim(), box, shape.getColor());
                words.add(word.setId(shape.getId()));
            } catch (TesseractException e) {
                throw new IllegalStateException("Cannot read the words of shape " + shape.getId(), e);
            }
        }
        return words;
    }
}
