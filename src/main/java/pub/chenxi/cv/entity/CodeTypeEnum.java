/*
 * Holds integer codes for value types and converts between those codes, type-name strings and
 * database column type strings. The codes are public static ints rather than enum constants, and
 * every comparison uses ==. Each string conversion calls a method on its argument, so a null
 * argument throws NullPointerException.
 */
package pub.chenxi.cv.entity;

public class CodeTypeEnum {
    public static int Empty = -1;
    public static int VAR = 999999;// 未定义类型
    public static int INT = 0;// 整数
    public static int BOOL = 1;// true false y n
    public static int FLOAT = 2;// 浮点
    public static int DOUBLE = 3; // 普通double
    public static int MONEY = 4; // 货币类型
    public static int MONEY4 = 5; // 货币类型 四舍五入4位小数
    public static int REAL = 6; // 精确的Decimal type
    public static int STR = 10; // 字符串
    public static int DATE = 20; // 日期
    public static int OBJECT = 40;// 对象


    /**
     * Codes without a branch (MONEY, MONEY4, OBJECT, or unknown values) fall through and return
     * an empty string.
     */
    public static String int2CodeType(int c_type) {
        if (c_type == INT) {
            return "int";
        } else if (c_type == BOOL) {
            return "bool";
        } else if (c_type == FLOAT) {
            return "float";
        } else if (c_type == DOUBLE) {
            return "double";
        } else if (c_type == REAL) {
            return "decimal";
        } else if (c_type == DATE) {
            return "DateTime";
        } else if (c_type == STR) {
            return "String";
        } else if (c_type == Empty) {
            return "NULL";
        } else if (c_type == VAR) {
            return "VAR";
        }
        return "";
    }

    /**
     * Matches case-insensitively, with some aliases: "Boolean" gives BOOL and "DateTime" gives
     * DATE. "money" gives MONEY, but int2CodeType(MONEY) returns an empty string, so that round
     * trip does not come back. Any name that does not match returns VAR.
     */
    public static int GetType(String code_type) {
        if (code_type.toLowerCase().equals("int")) return INT;
        if (code_type.toLowerCase().equals("bool")
                || code_type.toLowerCase().equals("boolean"))
            return BOOL;
        if (code_type.toLowerCase().equals("float")) return FLOAT;
        if (code_type.toLowerCase().equals("double")) return DOUBLE;
        if (code_type.toLowerCase().equals("money")) return MONEY;
        if (code_type.toLowerCase().equals("decimal")) return REAL;
        if (code_type.toLowerCase().equals("date")
                || code_type.toLowerCase().equals("datetime"))
            return DATE;
        if (code_type.toLowerCase().equals("string")) return STR;
        return VAR;
    }

    /**
     * Starts from "String" and replaces it only for the names listed. Both DOUBLE/FLOAT and
     * DECIMAL map to "double", so "decimal" gives "double". Names such as "varchar" or "date" keep
     * the default "String".
     */
    public static String parseDbType(String dbType) {
        String classType = "String";
        if (dbType.toUpperCase().equals("INT"))
            classType = "int";
        else if (dbType.toUpperCase().equals("DOUBLE") || dbType.toUpperCase().equals("FLOAT"))
            classType = "double";
        else if (dbType.toUpperCase().equals("DECIMAL"))
            classType = "double";
        return classType;
    }

    /**
     * Compares the upper-cased name for equality, so checking DATETIME before DATE does not
     * matter. For example, "decimal" gives "decimal(18,2)" and "string" gives "varchar(50)". Names
     * that do not match, such as "bool", return "String", which is not a database type.
     */
    public static String code2DbType(String codeType) {
        String classType = "String";
        if (codeType.toUpperCase().equals("INT"))
            classType = "int";
        else if (codeType.toUpperCase().equals("DOUBLE") || codeType.toUpperCase().equals("FLOAT"))
            classType = "double";
        else if (codeType.toUpperCase().equals("DECIMAL"))
            classType = "decimal(18,2)";
        else if (codeType.toUpperCase().equals("STRING"))
            classType = "varchar(50)";
        else if (codeType.toUpperCase().equals("DATETIME"))
            classType = "datetime";
        else if (codeType.toUpperCase().equals("DATE"))
            classType = "date";


        return classType;
    }

}
