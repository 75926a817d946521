/*
 * Holds shared int arrays of attribute ids and groups of index-like int fields; every array and
 * field is a mutable static.
 */
package app.ids;

public abstract class StyleableIds {

    public static int[] switchAttrs = {2130903512, 2130903545};


    public static int[] chipAttrs = {16843173, 16843551, 16844359, 2130903092, 2130903334};


    public static int[] cardAttrs = {2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299};
    /**
     * With no initializer typeBase is 0, so typeBase to typeSix cover 0 to 6, one per position of
     * the seven-entry cardAttrs; for example, cardAttrs[typeThree] is 2130903296.
     */
    public static int typeBase;
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;
    public static int typeFive = 5;
    public static int typeSix = 6;


    public static int[] buttonAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903291, 2130903300, 2130903301,
            2130903302, 2130903661};
    /**
     * stateBase defaults to 0, giving 0 to 9, which matches the ten entries of buttonAttrs.
     */
    public static int stateBase;
    public static int stateOne = 1;
    public static int stateTwo = 2;
    public static int stateThree = 3;
    public static int stateFour = 4;
    public static int stateFive = 5;
    public static int stateSix = 6;
    public static int stateSeven = 7;
    public static int stateEight = 8;
    public static int stateNine = 9;


    public static int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};


    public static int[] tabAttrs = {16843173, 16844052};



    /**
     * modeBase defaults to 0, so this group spans 0 to 4.
     */
    public static int modeBase;
    public static int modeOne = 1;
    public static int modeTwo = 2;
    public static int modeThree = 3;
    public static int modeFour = 4;

}
