/*
 * Contract for producing word entries from a list of shapes.
 */
package pub.chenxi.cv;

import java.util.List;

import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.WordFile;

public interface IWordTransfer {

    public List<WordFile> shapeRange2Word(List<ShapeFile> shapes);
}
