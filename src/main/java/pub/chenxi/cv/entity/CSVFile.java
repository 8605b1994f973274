/*
 * Holds a named, aliased CSV description as a list of items. Setters return this so calls can be
 * chained, and addContent creates the list on first use.
 */
package pub.chenxi.cv.entity;

import java.util.ArrayList;
import java.util.List;

public class CSVFile {
    private String alias;
    private String name;
    private List<CSVFileItem> contents;

    public String getAlias() {
        return alias;
    }

    public CSVFile setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getName() {
        return name;
    }

    public CSVFile setName(String name) {
        this.name = name;
        return this;
    }

    public List<CSVFileItem> getContents() {
        return contents;
    }

    public CSVFile setContents(List<CSVFileItem> contents) {
        this.contents = contents;
        return this;
    }

    /**
     * Creates the contents list if it is still null, so items can be added without calling
     * setContents first; a list passed to setContents is appended to directly.
     */
    public void addContent(CSVFileItem item)
    {
        if(this.getContents()==null)
        {
            this.setContents(new ArrayList<CSVFileItem>());
        }
        this.getContents().add(item);
    }
    /**
     * Wraps the four values in a new CSVFileItem and adds it through the method above.
     */
    public void addContent(String name,String alias,int dataType,int ctlType)
    {
        this.addContent(new CSVFileItem(name,alias,dataType,ctlType));
    }
}
