/*
 * Command-line entry that loads one image and runs shape detection, merging, OCR and CSV building
 * in that order. It prints the CSV rows to out and any per-shape errors to err. run returns the
 * exit code so tests can call it without the JVM exiting.
 */
package pub.chenxi.cv;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import pub.chenxi.cv.entity.CSVFile;
import pub.chenxi.cv.entity.CSVFileItem;
import pub.chenxi.cv.entity.CodeTypeEnum;
import pub.chenxi.cv.entity.ImageFile;
import pub.chenxi.cv.entity.ShapeFile;
import pub.chenxi.cv.entity.WordFile;

/**
 * Starts the program: reads a picture of a form and prints the CSV description of its fields.
 */
public class Main {

    public static void main(String[] args) throws IOException {
        System.exit(run(args, System.out, System.err));
    }

    static int run(String[] args, PrintStream out, PrintStream err) throws IOException {
        // Exit codes: 2 for wrong usage, 1 for an unreadable image, 0 otherwise.
        if (args.length != 1) {
            err.println("usage: java -jar target/cv-1.0-jar-with-dependencies.jar IMAGE");
            return 2;
        }
        File file = new File(args[0]);
        // ImageIO.read yields null when no reader handles the file, so non-images and non-files
        // share one message.
        BufferedImage image = file.isFile() ? ImageIO.read(file) : null;
        if (image == null) {
            err.println("cannot read an image from " + args[0]);
            return 1;
        }
        // Drops only the last extension: register.png becomes register, and a.b.png becomes a.b.
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        ImageFile imageFile = new ImageFile(name, args[0]).setAlias(name);
        ImageTransfer imageTransfer = new ImageTransfer(image);
        List<ShapeFile> shapes = imageTransfer.optimizeShapes(imageTransfer.img2Shapes());
        List<WordFile> words = new WordTransfer(image).shapeRange2Word(shapes);
        List<String> errors = new ArrayList<String>();
        CSVFile csv = new UITransfer().shape2csv(imageFile, shapes, words, errors);
        out.println(csv.getName() + "," + csv.getAlias());
        // Contents stay null when the CSV got no rows.
        if (csv.getContents() != null)
            for (CSVFileItem item : csv.getContents())
                out.println(item.getName() + "," + item.getAlias() + "," + CodeTypeEnum.int2CodeType(item.getDataType()) + "," + item.getCtlType());
        for (String error : errors)
            err.println(error);
        // Shape errors are reported but still exit with 0.
        return 0;
    }
}
