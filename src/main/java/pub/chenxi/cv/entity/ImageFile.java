/*
 * Holds a form image's name, alias and path, with chainable setters that return this.
 */
package pub.chenxi.cv.entity;

public class ImageFile {
    private String name;
    private String alias;
    private String path;

    /**
     * Alias stays null until setAlias is called; Main sets it to the name.
     */
    public ImageFile(String name, String path) {
        this.setName(name).setPath(path);
    }

    public String getName() {
        return name;
    }

    public ImageFile setName(String name) {
        this.name = name;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public ImageFile setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getPath() {
        return path;
    }

    public ImageFile setPath(String path) {
        this.path = path;
        return this;
    }
}
