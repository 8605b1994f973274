/*
 * Checks how UITransfer names controls, turns leftover words into labels and reports the shapes it
 * cannot place.
 */
package pub.chenxi.cv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import pub.chenxi.cv.entity.CSVFile;
import pub.chenxi.cv.entity.GRectangle;
import pub.chenxi.cv.entity.ImageFile;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.ShapeType;
import pub.chenxi.cv.entity.WordFile;

class UITransferTest {
    /**
     * The alias differs from the name, so the test can tell the two apart.
     */
    private final ImageFile form = new ImageFile("form", "form.png").setAlias("Form");

    @Test
    void reportsAControlWithoutWordsAndAnImgShape() {
        List<String> errors = new ArrayList<String>();
        List<ShapeFile> shapes = Arrays.asList(new ShapeFile("1", ShapeType.Rect, new GRectangle(10, 20, 200, 30)),
                new ShapeFile("2", ShapeType.Img, new GRectangle(10, 80, 40, 40)));
        // With no words, the Rect is reported for having no word and the Img for having no control
        // type. Nothing is added, so contents stay null.
        CSVFile csv = new UITransfer().shape2csv(form, shapes, Collections.<WordFile>emptyList(), errors);
        assertEquals("form", csv.getName());
        assertEquals("Form", csv.getAlias());
        assertNull(csv.getContents());
        assertEquals(Arrays.asList("shape 1 Rect at 10,20,200,30: no word", "shape 2 Img at 10,80,40,40: no control type"), errors);
    }

    @Test
    void namesEachControlByTheNearestGapThenByTheCentre() {
        // Shape 1 spans 100 to 300 across and 100 to 130 down. Above ends at y 85, a 15-pixel gap,
        // while Left ends at x 90, a 10-pixel gap, so Left wins. Edge and OK both lie inside shape
        // 2, and OK's centre 150,320 matches the shape's centre, so the distance picks OK.
        List<ShapeFile> shapes = Arrays.asList(new ShapeFile("1", ShapeType.Rect, new GRectangle(100, 100, 200, 30)),
                new ShapeFile("2", ShapeType.RoundRect, new GRectangle(100, 300, 100, 40)));
        List<WordFile> words = Arrays.asList(new WordFile("Above", new GRectangle(190, 75, 20, 10)),
                new WordFile("Left", new GRectangle(70, 110, 20, 10)),
                new WordFile("Edge", new GRectangle(105, 305, 20, 10)),
                new WordFile("OK", new GRectangle(140, 310, 20, 20)));
        List<String> errors = new ArrayList<String>();
        CSVFile csv = new UITransfer().shape2csv(form, shapes, words, errors);
        List<String> items = new ArrayList<String>();
        csv.getContents().forEach(item -> items.add(item.getName() + "," + item.getDataType() + "," + item.getCtlType()));
        // Left becomes Input (10,10) and OK becomes Button (10,30); Above and Edge remain as
        // labels with -1 and 0.
        assertEquals(Arrays.asList("Left,10,10", "OK,10,30", "Above,-1,0", "Edge,-1,0"), items);
        assertEquals(Collections.emptyList(), errors);
    }
}
