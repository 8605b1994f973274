/*
 * Turns shapes and OCR words into CSV rows. Each control shape is named by the word closest to it;
 * Radio controls get a bool code type and the other controls String. Every word that no control
 * claimed becomes a Label row after the control rows.
 */
package pub.chenxi.cv;

import java.util.ArrayList;
import java.util.List;

import pub.chenxi.cv.entity.CSVFile;
import pub.chenxi.cv.entity.CodeTypeEnum;
import pub.chenxi.cv.entity.CtlTypeEnum;
import pub.chenxi.cv.entity.GPoint;
import pub.chenxi.cv.entity.ImageFile;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.ShapeType;
import pub.chenxi.cv.entity.WordFile;

/**
 * Names each control shape with its nearest word; the words left over become labels.
 */
public class UITransfer implements IUITransfer {

    public CSVFile shape2csv(ImageFile imageFile, List<ShapeFile> shapes, List<WordFile> words, List<String> errors) {
        CSVFile csv = new CSVFile().setName(imageFile.getName()).setAlias(imageFile.getAlias());
        // Holds the unclaimed words, while the full list stays intact for nearest.
        List<WordFile> labels = new ArrayList<WordFile>(words);
        for (ShapeFile shape : shapes) {
            if (shape.getShapeType() == ShapeType.Words)
                continue;
            int ctlType = ctlType(shape.getShapeType());
            // Searches all words, so two controls can take the same word; the later remove then
            // does nothing.
            WordFile word = nearest(shape, words);
            // A shape with no control type, such as Img, or with no words at all to pick from, is
            // skipped and reported.
            if (ctlType < 0 || word == null) {
                errors.add("shape " + shape.getId() + " " + shape.getShapeName() + " at " + shape.getPosition()
                        + (ctlType < 0 ? ": no control type" : ": no word"));
                continue;
            }
            labels.remove(word);
            csv.addContent(word.getName(), word.getName(), ctlType == CtlTypeEnum.Radio ? CodeTypeEnum.BOOL : CodeTypeEnum.STR, ctlType);
        }
        for (WordFile label : labels)
            csv.addContent(label.getName(), label.getName(), CodeTypeEnum.Empty, CtlTypeEnum.Label);
        return csv;
    }

    private int ctlType(int shapeType) {
        if (shapeType == ShapeType.Rect)
            return CtlTypeEnum.Input;
        if (shapeType == ShapeType.RoundRect)
            return CtlTypeEnum.Button;
        if (shapeType == ShapeType.Circle)
            return CtlTypeEnum.Radio;
        if (shapeType == ShapeType.Triangle)
            return CtlTypeEnum.Comboo;
        return -1;
    }

    /**
     * Ranks words by the length of the gap vector between the boxes, and GRectangle.distance
     * breaks ties. On a full tie the earlier word stays, and an empty list gives null.
     */
    private WordFile nearest(ShapeFile shape, List<WordFile> words) {
        WordFile nearest = null;
        double nearestGap = 0, nearestDistance = 0;
        for (WordFile word : words) {
            double gap = shape.getPosition().gap(word.getPosition()).distance(new GPoint());
            double distance = shape.getPosition().distance(word.getPosition());
            if (nearest == null || gap < nearestGap || (gap == nearestGap && distance < nearestDistance)) {
                nearest = word;
                nearestGap = gap;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
