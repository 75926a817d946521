package resources;

import com.blogspot.obvania.magma_calc.R;

/**
 * Literal integer resource ids. Each one is valid only while the generated resource table assigns
 * that same number; adding or removing resources can shift them silently.
 */
public abstract class IntegerIds {
   /**
    * Values are in ascending order but leave gaps, so ids cannot be derived by incrementing a
    * neighbour.
    */
   public static int integerResource01 = 2131034141;
   public static int integerResource02 = 2131034143;
   public static int integerResource03 = 2131034147;
   public static int integerResource04 = 2131034150;
   public static int integerResource05 = 2131034151;
   public static int integerResource06 = 2131034152;
   public static int integerResource07 = 2131034153;
   public static int integerResource08 = 2131034155;
   public static int integerResource09 = 2131034157;
   public static int integerResource10 = 2131034181;
   public static int integerResource11 = 2131034182;
   public static int integerResource12 = 2131034183;
   public static int integerResource13 = 2131034184;
   public static int integerResource14 = 2131034185;
   public static int integerResource15 = 2131034186;
   public static int integerResource16 = 2131034187;
   public static int integerResource17 = 2131034188;
   public static int integerResource18 = 2131034189;
   public static int integerResource19 = 2131034190;
   public static int integerResource20 = 2131034191;
   public static int integerResource21 = 2131034192;
   public static int integerResource22 = 2131034193;
   public static int integerResource23 = 2131034194;
   public static int integerResource24 = 2131034195;
   public static int integerResource25 = 2131034196;
   public static int integerResource26 = 2131034197;

   public static int integerResource27 = 2131034198;
   public static int integerResource28 = 2131034199;
   public static int integerResource29 = 2131034200;
   public static int integerResource30 = 2131034201;
   public static int integerResource31 = 2131034202;
   public static int integerResource32 = 2131034203;
   public static int integerResource33 = 2131034204;
   public static int integerResource34 = 2131034205;
   public static int integerResource35 = 2131034206;
   public static int integerResource36 = 2131034207;
   public static int integerResource37 = 2131034208;
   public static int integerResource38 = 2131034209;
   public static int integerResource39 = 2131034210;
   public static int integerResource40 = 2131034211;
   public static int integerResource41 = 2131034213;
   public static int integerResource42 = 2131034214;

   public static int integerResource43 = 2131034215;
   public static int integerResource44 = 2131034216;
   public static int integerResource45 = 2131034217;
   public static int integerResource46 = 2131034218;
   public static int integerResource47 = 2131034219;
   public static int integerResource48 = 2131034220;
   public static int integerResource49 = 2131034221;
   public static int integerResource50 = 2131034222;
   public static int integerResource51 = 2131034223;
   public static int integerResource52 = 2131034224;
   public static int integerResource53 = 2131034225;
   public static int integerResource54 = 2131034226;
   public static int integerResource55 = 2131034227;
   public static int integerResource56 = 2131034228;
   public static int integerResource57 = 2131034229;
   public static int integerResource58 = 2131034230;
   public static int integerResource59 = 2131034231;
   public static int integerResource60 = 2131034232;
   public static int integerResource61 = 2131034233;
   public static int integerResource62 = 2131034234;
   public static int integerResource63 = 2131034235;
   public static int integerResource64 = 2131034236;
   public static int integerResource65 = 2131034237;
   public static int integerResource66 = 2131034238;
   public static int integerResource67 = 2131034239;
   public static int integerResource68 = 2131034240;
   public static int integerResource69 = 2131034241;
   public static int integerResource70 = 2131034242;
   public static int integerResource71 = 2131034243;
   public static int integerResource72 = 2131034244;
   public static int integerResource75 = R.color.key_overlay_pressed;
   public static int integerResource77 = R.color.key_dot_fill;
   public static int satinFace = R.color.key_satin_face;
   public static int satinFacePressed = R.color.key_satin_face_pressed;
   public static int satinBorder = R.color.key_satin_border;
   public static int satinShadow = R.color.key_satin_shadow;
   public static int satinAccent = R.color.key_satin_accent;
   /**
    * This value lies far beyond the rest, so it does not follow from the previous entry.
    */
   public static int integerResource73 = 2131034299;
}
