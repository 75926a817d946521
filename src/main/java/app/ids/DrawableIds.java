/*
 * Holds named integer ids as public static fields that are not final, so any code can reassign
 * them and readers see the current value. drawableA through drawableZ run consecutively from
 * 2131230781 to 2131230806. iconA through iconG continue that run from 2131230807 to 2131230813.
 */
package app.ids;

public abstract class DrawableIds {

    public static int iconA = 2131230807;
    public static int iconB = 2131230808;
    public static int iconC = 2131230809;
    public static int iconD = 2131230810;
    public static int iconE = 2131230811;
    public static int iconF = 2131230812;
    public static int iconG = 2131230813;
    /**
     * iconH through iconP form a second consecutive run, 2131231224 to 2131231232; iconQ skips
     * 2131231233, so the run resumes at 2131231234 and ends at iconS.
     */
    public static int iconH = 2131231224;
    public static int iconI = 2131231225;
    public static int iconJ = 2131231226;
    public static int iconK = 2131231227;
    public static int iconL = 2131231228;
    public static int iconM = 2131231229;
    public static int iconN = 2131231230;
    public static int iconO = 2131231231;
    public static int iconP = 2131231232;
    public static int iconQ = 2131231234;
    public static int iconR = 2131231235;
    public static int iconS = 2131231236;

    /**
     * Declared after the icons but numbered below them, so field order here does not follow value
     * order.
     */
    public static int drawableA = 2131230781;
    public static int drawableB = 2131230782;
    public static int drawableC = 2131230783;
    public static int drawableD = 2131230784;
    public static int drawableE = 2131230785;
    public static int drawableF = 2131230786;
    public static int drawableG = 2131230787;
    public static int drawableH = 2131230788;
    public static int drawableI = 2131230789;
    public static int drawableJ = 2131230790;
    public static int drawableK = 2131230791;
    public static int drawableL = 2131230792;
    public static int drawableM = 2131230793;
    public static int drawableN = 2131230794;
    public static int drawableO = 2131230795;
    public static int drawableP = 2131230796;
    public static int drawableQ = 2131230797;
    public static int drawableR = 2131230798;
    public static int drawableS = 2131230799;
    public static int drawableT = 2131230800;
    public static int drawableU = 2131230801;
    public static int drawableV = 2131230802;
    public static int drawableW = 2131230803;
    public static int drawableX = 2131230804;
    public static int drawableY = 2131230805;
    public static int drawableZ = 2131230806;
}
