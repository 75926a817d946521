/*
 * View ids for findViewById lookups, held as public static int fields of an abstract class with no
 * instances. A long run of fixed integer literals is followed by references into the generated R
 * class for ad containers, the keypad, the history list and rows, a digit grid and the skin
 * options. A literal keeps exactly the value written here, whatever R assigns, so it must still
 * equal an id in the layout it is looked up in; VideoWhatsNew depends on videoView this way. The
 * fields are not final, so they can't be switch case labels and any code may reassign them.
 */
package resources;

import com.blogspot.obvania.magma_calc.R;

public abstract class ViewIds {
   /**
    * The values of viewResource001 to 028 rise by one per field, across the blank line after 004;
    * videoView, placed between 015 and 016, holds a value far outside that run.
    */
   public static int viewResource001 = 2131230724;
   public static int viewResource002 = 2131230725;
   public static int viewResource003 = 2131230726;
   public static int viewResource004 = 2131230727;

   public static int viewResource005 = 2131230728;
   public static int viewResource006 = 2131230729;
   public static int viewResource007 = 2131230730;
   public static int viewResource008 = 2131230731;
   public static int viewResource009 = 2131230732;
   public static int viewResource010 = 2131230733;
   public static int viewResource011 = 2131230734;
   public static int viewResource012 = 2131230735;
   public static int viewResource013 = 2131230736;
   public static int viewResource014 = 2131230737;
   public static int viewResource015 = 2131230738;
   /**
    * VideoWhatsNew looks this id up in its inflated layout; if no view there has it, findViewById
    * returns null and the setVideoURI call that follows throws.
    */
   public static int videoView = 2131231285;
   public static int viewResource016 = 2131230739;
   public static int viewResource017 = 2131230740;
   public static int viewResource018 = 2131230741;
   public static int viewResource019 = 2131230742;
   public static int viewResource020 = 2131230743;
   public static int viewResource021 = 2131230744;
   public static int viewResource022 = 2131230745;
   public static int viewResource023 = 2131230746;
   public static int viewResource024 = 2131230747;
   public static int viewResource025 = 2131230748;
   public static int viewResource026 = 2131230749;
   public static int viewResource027 = 2131230750;
   public static int viewResource028 = 2131230751;
   /**
    * After viewResource028 the values stop being consecutive; each gap means that no field here
    * holds the ids in between.
    */
   public static int viewResource029 = 2131230762;
   public static int viewResource030 = 2131230767;
   public static int viewResource031 = 2131230840;
   public static int viewResource032 = 2131230872;
   /**
    * The names skip the suffixes 033, 039 and 042, so a suffix is only a label and does not count
    * fields.
    */
   public static int viewResource034 = 2131230873;
   public static int viewResource035 = 2131230876;
   public static int viewResource036 = 2131230877;
   public static int viewResource037 = 2131230878;
   public static int viewResource038 = 2131230879;
   public static int viewResource040 = 2131230880;
   public static int viewResource041 = 2131230881;
   public static int viewResource043 = 2131230882;
   public static int viewResource044 = 2131230883;
   public static int viewResource045 = 2131230884;
   public static int viewResource046 = 2131230885;
   public static int viewResource047 = 2131230886;
   public static int viewResource048 = 2131230897;
   public static int viewResource049 = 2131230898;
   public static int viewResource050 = 2131230899;
   public static int viewResource051 = 2131230900;
   public static int viewResource052 = 2131230901;
   public static int viewResource053 = 2131230902;
   /**
    * From viewResource054 to 084 the values are mostly scattered, with short runs such as 059 to
    * 061 and 062 to 065.
    */
   public static int viewResource054 = 2131230931;
   public static int viewResource055 = 2131230939;
   public static int viewResource056 = 2131230958;
   public static int viewResource057 = 2131230959;
   public static int viewResource058 = 2131230963;
   public static int viewResource059 = 2131230965;
   public static int viewResource060 = 2131230966;
   public static int viewResource061 = 2131230967;
   public static int viewResource062 = 2131230971;
   public static int viewResource063 = 2131230972;
   public static int viewResource064 = 2131230973;
   public static int viewResource065 = 2131230974;
   public static int viewResource066 = 2131230982;
   public static int viewResource067 = 2131231003;
   public static int viewResource068 = 2131231004;
   public static int viewResource069 = 2131231009;
   public static int viewResource070 = 2131231010;
   public static int viewResource071 = 2131231013;
   public static int viewResource072 = 2131231027;
   public static int viewResource073 = 2131231029;
   public static int viewResource074 = 2131231030;
   public static int viewResource075 = 2131231031;
   public static int viewResource076 = 2131231036;
   public static int viewResource077 = 2131231037;
   public static int viewResource078 = 2131231038;
   public static int viewResource079 = 2131231051;
   public static int viewResource080 = 2131231056;
   public static int viewResource081 = 2131231057;
   public static int viewResource082 = 2131231059;
   public static int viewResource083 = 2131231061;
   /**
    * viewResource085 to 118 form the longest consecutive stretch in the class, 34 fields rising by
    * one each.
    */
   public static int viewResource084 = 2131231091;
   public static int viewResource085 = 2131231111;
   public static int viewResource086 = 2131231112;
   public static int viewResource087 = 2131231113;
   public static int viewResource088 = 2131231114;
   public static int viewResource089 = 2131231115;
   public static int viewResource090 = 2131231116;
   public static int viewResource091 = 2131231117;
   public static int viewResource092 = 2131231118;
   public static int viewResource093 = 2131231119;
   public static int viewResource094 = 2131231120;
   public static int viewResource095 = 2131231121;
   public static int viewResource096 = 2131231122;
   public static int viewResource097 = 2131231123;
   public static int viewResource098 = 2131231124;
   public static int viewResource099 = 2131231125;
   public static int viewResource100 = 2131231126;
   public static int viewResource101 = 2131231127;
   public static int viewResource102 = 2131231128;
   public static int viewResource103 = 2131231129;
   public static int viewResource104 = 2131231130;
   public static int viewResource105 = 2131231131;
   public static int viewResource106 = 2131231132;
   public static int viewResource107 = 2131231133;
   public static int viewResource108 = 2131231134;
   public static int viewResource109 = 2131231135;
   public static int viewResource110 = 2131231136;
   public static int viewResource111 = 2131231137;
   public static int viewResource112 = 2131231138;
   public static int viewResource113 = 2131231139;
   public static int viewResource114 = 2131231140;
   public static int viewResource115 = 2131231141;
   public static int viewResource116 = 2131231142;
   public static int viewResource117 = 2131231143;
   public static int viewResource118 = 2131231144;
   /**
    * After a gap of two values, viewResource119 to 127 form another consecutive run of nine.
    */
   public static int viewResource119 = 2131231147;
   public static int viewResource120 = 2131231148;
   public static int viewResource121 = 2131231149;
   public static int viewResource122 = 2131231150;
   public static int viewResource123 = 2131231151;
   public static int viewResource124 = 2131231152;
   public static int viewResource125 = 2131231153;
   public static int viewResource126 = 2131231154;
   public static int viewResource127 = 2131231155;
   public static int viewResource128 = 2131231157;
   public static int viewResource129 = 2131231160;
   public static int viewResource130 = 2131231174;
   public static int viewResource131 = 2131231185;
   public static int viewResource132 = 2131231210;
   public static int viewResource133 = 2131231211;
   public static int viewResource134 = 2131231263;
   public static int viewResource135 = 2131231264;
   public static int viewResource136 = 2131231266;
   public static int viewResource137 = 2131231267;
   public static int viewResource138 = 2131231270;
   public static int viewResource139 = 2131231272;
   public static int viewResource140 = 2131231273;
   public static int viewResource141 = 2131231275;
   public static int viewResource142 = 2131231276;
   public static int viewResource143 = 2131231278;
   /**
    * viewResource144 holds the value one above videoView's, although the two fields sit far apart
    * in the class.
    */
   public static int viewResource144 = 2131231286;
   /**
    * These two use the fully qualified R class and the fields below use the imported short name;
    * both refer to the same class.
    */
   public static int adFrame = com.blogspot.obvania.magma_calc.R.id.adFrame;
   public static int adsLayout = com.blogspot.obvania.magma_calc.R.id.adsLayout;
   // The calculator page (layout calc_page). keypadButton0, 1 and 5 are the keys whose checked state
   // ButtonStatePrefs keeps locked, so they carry the pinned ids of viewResource067, 070 and 082.
   public static int frameOne = R.id.frameOne;
   public static int frameTwo = R.id.frameTwo;
   public static int viewOne = R.id.viewOne;
   public static int viewTwo = R.id.viewTwo;
   public static int keypadLayout = R.id.keypadLayout;
   public static int memoryLabel = R.id.memoryLabel;
   public static int memoryValue = R.id.memoryValue;
   public static int fifthButton = R.id.fifthButton;
   public static int sixthButton = R.id.sixthButton;
   /**
    * Going by the code, keypadButton0, 1 and 5 hold R.id.locked_key_1, _2 and _3, not viewResource
    * literals, while every other keypadButton field points at the R id of the same name.
    */
   public static int keypadButton0 = R.id.locked_key_1;
   public static int keypadButton1 = R.id.locked_key_2;
   public static int keypadButton2 = R.id.keypadButton2;
   public static int keypadButton3 = R.id.keypadButton3;
   public static int keypadButton4 = R.id.keypadButton4;
   public static int keypadButton5 = R.id.locked_key_3;
   public static int keypadButton6 = R.id.keypadButton6;
   public static int keypadButton7 = R.id.keypadButton7;
   public static int keypadButton8 = R.id.keypadButton8;
   public static int keypadButton9 = R.id.keypadButton9;
   public static int keypadButton10 = R.id.keypadButton10;
   public static int keypadButton11 = R.id.keypadButton11;
   public static int keypadButton12 = R.id.keypadButton12;
   public static int keypadButton13 = R.id.keypadButton13;
   public static int keypadButton14 = R.id.keypadButton14;
   public static int keypadButton15 = R.id.keypadButton15;
   public static int keypadButton16 = R.id.keypadButton16;
   public static int keypadButton17 = R.id.keypadButton17;
   public static int keypadButton18 = R.id.keypadButton18;
   public static int keypadButton19 = R.id.keypadButton19;
   public static int keypadButton20 = R.id.keypadButton20;
   public static int keypadButton21 = R.id.keypadButton21;
   public static int keypadButton22 = R.id.keypadButton22;
   public static int keypadButton23 = R.id.keypadButton23;
   public static int keypadButton24 = R.id.keypadButton24;
   public static int keypadButton25 = R.id.keypadButton25;
   public static int keypadButton26 = R.id.keypadButton26;
   public static int keypadButton27 = R.id.keypadButton27;
   /**
    * From here to the end, each field points at the R id of the same name, so renaming an id in a
    * layout means changing both.
    */
   public static int view_pager = R.id.view_pager;
   public static int historyRoot = R.id.historyRoot;
   public static int historyBackButton = R.id.historyBackButton;
   public static int historyClearButton = R.id.historyClearButton;
   public static int historyExtraButton = R.id.historyExtraButton;
   public static int historyList = R.id.historyList;
   public static int adContainer = R.id.adContainer;
   public static int adHolder = R.id.adHolder;
   public static int rowContainer = R.id.rowContainer;
   public static int rowText = R.id.rowText;
   public static int deleteImage = R.id.deleteImage;
   public static int dialogCard = R.id.dialogCard;
   public static int digitGrid = R.id.digitGrid;
   public static int clearButton = R.id.clearButton;
   public static int memoryButton = R.id.memoryButton;
   public static int screenButton = R.id.screenButton;
   public static int digitText = R.id.digitText;
   /**
    * Each of the five skin options has a button id paired with a radio button id, so adding a skin
    * means adding both.
    */
   public static int skinSatinButton = R.id.skinSatinButton;
   public static int skinSatinRadioButton = R.id.skinSatinRadioButton;
   public static int skinSilverButton = R.id.skinSilverButton;
   public static int skinSilverRadioButton = R.id.skinSilverRadioButton;
   public static int skinNeoButton = R.id.skinNeoButton;
   public static int skinNeoRadioButton = R.id.skinNeoRadioButton;
   public static int skinCeramicButton = R.id.skinCeramicButton;
   public static int skinCeramicRadioButton = R.id.skinCeramicRadioButton;
   public static int skinNixieButton = R.id.skinNixieButton;
   public static int skinNixieRadioButton = R.id.skinNixieRadioButton;
}
