/*
 * Holds integer codes for UI control kinds in spaced ranges: labels at 0, inputs at 10–12, buttons
 * through lists at 30–110, and Rank at 200. The fields are public static and not final.
 */
package pub.chenxi.cv.entity;

public class CtlTypeEnum {
    public static int Label=0;
    public static int Input=10;
    public static int InputMult=11;
    public static int InputPwd=12;
    public static int Button=30;
    public static int Radio=40;
    public static int Check=50;
    public static int Comboo=60;
    public static int Alert=70;
    public static int Progress=80;
    public static int Panel=100;
    public static int List=110;
    public static int Rank=200;
}
