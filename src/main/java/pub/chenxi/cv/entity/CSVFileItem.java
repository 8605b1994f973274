/*
 * Describes one CSV entry: a name, an alias, a data type code and a control type code. The two
 * codes are plain ints, and nothing here checks their range.
 */
package pub.chenxi.cv.entity;

public class CSVFileItem {
    public CSVFileItem(String name, String alias, int dataType, int ctlType) {
        // Works as one chain only because each setter returns this.
        this.setName(name).setAlias(alias).setDataType(dataType).setCtlType(ctlType);
    }

    private String name;
    private String alias;
    private int dataType;
    private int ctlType;

    public String getName() {
        return name;
    }

    public CSVFileItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public CSVFileItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public int getDataType() {
        return dataType;
    }

    public CSVFileItem setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public int getCtlType() {
        return ctlType;
    }

    public CSVFileItem setCtlType(int ctlType) {
        this.ctlType = ctlType;
        return this;
    }
}
