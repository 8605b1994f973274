/*
 * Exercises the entity helpers: code type names and their database mappings, rectangle geometry,
 * CSV row lists and shape names.
 */
package pub.chenxi.cv.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EntityTest {

    @Test
    void codeTypesReadBackToThemselves() {
        // Each named code survives int2CodeType followed by GetType. MONEY prints as an empty
        // string, which GetType reads as VAR, so it is checked separately.
        int[] named = {CodeTypeEnum.INT, CodeTypeEnum.BOOL, CodeTypeEnum.FLOAT, CodeTypeEnum.DOUBLE,
                CodeTypeEnum.REAL, CodeTypeEnum.DATE, CodeTypeEnum.STR, CodeTypeEnum.VAR};
        for (int code : named)
            assertEquals(code, CodeTypeEnum.GetType(CodeTypeEnum.int2CodeType(code)));
        assertEquals("bool", CodeTypeEnum.int2CodeType(CodeTypeEnum.BOOL));
        assertEquals("NULL", CodeTypeEnum.int2CodeType(CodeTypeEnum.Empty));
        assertEquals("", CodeTypeEnum.int2CodeType(CodeTypeEnum.MONEY));
        // GetType accepts other spellings and cases: Boolean gives BOOL, and money gives MONEY.
        assertEquals(CodeTypeEnum.BOOL, CodeTypeEnum.GetType("Boolean"));
        assertEquals(CodeTypeEnum.MONEY, CodeTypeEnum.GetType("money"));
        assertEquals(CodeTypeEnum.VAR, CodeTypeEnum.GetType(""));
        // parseDbType maps database type names to code type names; code2DbType maps the other way
        // and adds sizes.
        assertEquals("int", CodeTypeEnum.parseDbType("int"));
        assertEquals("double", CodeTypeEnum.parseDbType("Decimal"));
        assertEquals("String", CodeTypeEnum.parseDbType("varchar"));
        assertEquals("decimal(18,2)", CodeTypeEnum.code2DbType("decimal"));
        assertEquals("varchar(50)", CodeTypeEnum.code2DbType("string"));
        assertEquals("date", CodeTypeEnum.code2DbType("DATE"));
        assertEquals("String", CodeTypeEnum.code2DbType("bool"));
    }

    @Test
    void rectanglesMeasureAndContain() {
        GRectangle rect = new GRectangle(10, 0, 5, 10);
        // The centre x is 10 + 5 / 2 in integer division, so 12.
        assertEquals(12, rect.getCenter().getX());
        // Boxes whose positions differ by 3 and 4 are 5 apart.
        assertEquals(5.0, new GRectangle(0, 0, 0, 0).distance(new GRectangle(3, 4, 0, 0)));
        GRectangle outer = new GRectangle(0, 0, 100, 100);
        GRectangle inner = new GRectangle(10, 10, 50, 50);
        // getContainer returns 1 when the receiver holds the argument, 0 for equal boxes, 2 when
        // the argument holds the receiver and -1 for a partial overlap.
        assertEquals(1, outer.getContainer(inner));
        assertEquals(0, outer.getContainer(outer.copy()));
        assertEquals(2, inner.getContainer(outer));
        assertEquals(-1, outer.getContainer(new GRectangle(50, 50, 100, 100)));
        GRectangle box = new GRectangle(0, 0, 10, 10);
        assertTrue(box.isContain(new GPoint(5, 5)));
        // isContain excludes points on the edges: both x 0 and y 10 fail.
        assertFalse(box.isContain(new GPoint(0, 5)));
        assertFalse(box.isContain(new GPoint(5, 10)));
    }

    @Test
    void addContentMakesOrKeepsTheList() {
        CSVFile csv = new CSVFile();
        // The first addContent creates the missing list.
        csv.addContent("Name", "Name", CodeTypeEnum.STR, CtlTypeEnum.Input);
        assertEquals(1, csv.getContents().size());
        List<CSVFileItem> given = new ArrayList<CSVFileItem>();
        // Once a list is set, addContent appends to that same list instead of making a new one.
        csv.setContents(given).addContent("OK", "OK", CodeTypeEnum.STR, CtlTypeEnum.Button);
        assertSame(given, csv.getContents());
        assertEquals("OK", given.get(0).getName());
    }

    @Test
    void shapeNameFollowsTheType() {
        ShapeFile shape = new ShapeFile("1", ShapeType.Rect, new GRectangle());
        assertEquals("Rect", shape.getShapeName());
        assertEquals("Triangle", shape.setShapeType(ShapeType.Triangle).getShapeName());
        // After setting Empty, the name still reads back as Triangle.
        assertEquals("Triangle", shape.setShapeType(ShapeType.Empty).getShapeName());
    }
}
