/*
 * Contract for combining an image, its shapes and its word entries into one CSV description, with
 * a caller-supplied list of error strings.
 */
package pub.chenxi.cv;

import java.util.List;

import pub.chenxi.cv.entity.CSVFile;
import pub.chenxi.cv.entity.ImageFile;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.WordFile;

public interface IUITransfer {

    public CSVFile shape2csv(ImageFile imageFile, List<ShapeFile> shapes, List<WordFile> words, List<String> errors);
}
