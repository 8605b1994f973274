/*
 * Contract for turning an image into a list of shapes and then refining that list.
 */
package pub.chenxi.cv;

import java.util.List;

import pub.chenxi.cv.entity.ShapeFile;

public interface IImageTransfer {
    public List<ShapeFile> img2Shapes();

    public List<ShapeFile> optimizeShapes(List<ShapeFile> shapes);


}
