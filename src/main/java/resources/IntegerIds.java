/*
 * Holds resource ids as public static int fields of an abstract class that is never instantiated:
 * a long run of fixed integer literals, a few key colour references, and per-skin colour
 * references from the generated R class. Every value that comes from R is an R.color id, not an
 * integer resource, so callers must resolve those through colour lookups. The fields are not
 * final, so they are not compile-time constants and any code can reassign them.
 */
package resources;

import com.blogspot.obvania.magma_calc.R;

public abstract class IntegerIds {
   /**
    * Literals rather than R references, so they keep these exact values whatever R holds. In
    * integerResource01 to 09 the values are not contiguous, so no id can be computed from a
    * neighbour by adding an offset.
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
   /**
    * From integerResource10 the literals rise by one per field up to integerResource40; the blank
    * line after integerResource26 does not break the sequence of values.
    */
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
   /**
    * integerResource41 skips one value after integerResource40; from there the values again rise
    * by one per field up to integerResource72.
    */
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
   /**
    * The numbering jumps to 75 and 77 here, and 73 comes after them; these two and the satin
    * fields below are R.color references, not integers.
    */
   public static int integerResource75 = R.color.key_overlay_pressed;
   public static int integerResource77 = R.color.key_dot_fill;
   public static int satinFace = R.color.key_satin_face;
   public static int satinFacePressed = R.color.key_satin_face_pressed;
   public static int satinBorder = R.color.key_satin_border;
   public static int satinShadow = R.color.key_satin_shadow;
   public static int satinAccent = R.color.key_satin_accent;
   /**
    * Back to a literal after the R.color references; its value lies beyond the run that ends at
    * integerResource72.
    */
   public static int integerResource73 = 2131034299;

   /**
    * The skin catalog's colours (app.skin3.SkinCatalog), from R.
    */
   public static int blackBody = R.color.skin_black_body;
   /**
    * The groups share a body, rim, edge, glow, text and pressed pattern, but the sets differ:
    * black2 has only top, text and pressed, and some skins use shade or fill where others use edge
    * or glow.
    */
   public static int blackRim = R.color.skin_black_rim;
   public static int blackEdge = R.color.skin_black_edge;
   /**
    * darkShade and darkFill, like lightShade and lightFill further down, carry no skin name, yet
    * they sit inside the black and white groups.
    */
   public static int darkShade = R.color.skin_dark_shade;
   public static int blackGlow = R.color.skin_black_glow;
   public static int darkFill = R.color.skin_dark_fill;
   public static int blackReflect = R.color.skin_black_reflect;
   public static int blackText = R.color.skin_black_text;
   public static int blackPressed = R.color.skin_black_pressed;
   public static int black2Top = R.color.skin_black2_top;
   public static int black2Text = R.color.skin_black2_text;
   public static int black2Pressed = R.color.skin_black2_pressed;
   /**
    * The neo group has exactly six colours: body, rim, edge, glow, text and pressed, with no
    * shade, fill or border.
    */
   public static int neoBody = R.color.skin_neo_body;
   public static int neoRim = R.color.skin_neo_rim;
   public static int neoEdge = R.color.skin_neo_edge;
   public static int neoGlow = R.color.skin_neo_glow;
   public static int neoText = R.color.skin_neo_text;
   public static int neoPressed = R.color.skin_neo_pressed;
   public static int whiteBody = R.color.skin_white_body;
   public static int whiteRim = R.color.skin_white_rim;
   public static int whiteEdge = R.color.skin_white_edge;
   public static int lightShade = R.color.skin_light_shade;
   public static int whiteGlow = R.color.skin_white_glow;
   public static int lightFill = R.color.skin_light_fill;
   public static int whiteText = R.color.skin_white_text;
   public static int whitePressed = R.color.skin_white_pressed;
   public static int white2Body = R.color.skin_white2_body;
   public static int white2Rim = R.color.skin_white2_rim;
   public static int white2Shade = R.color.skin_white2_shade;
   public static int white2Reflect = R.color.skin_white2_reflect;
   public static int white2Text = R.color.skin_white2_text;
   public static int white2Pressed = R.color.skin_white2_pressed;
   public static int satinBody = R.color.skin_satin_body;
   public static int satinRim = R.color.skin_satin_rim;
   public static int satinShade = R.color.skin_satin_shade;
   public static int satinGlow = R.color.skin_satin_glow;
   public static int satinFill = R.color.skin_satin_fill;
   public static int satinReflect = R.color.skin_satin_reflect;
   public static int satinText = R.color.skin_satin_text;
   public static int satinPressed = R.color.skin_satin_pressed;
   /**
    * The metallic group mixes the metallic and metal prefixes (metalShadow, metalFill); all of
    * them are plain R.color ids of this group.
    */
   public static int metallicBody = R.color.skin_metallic_body;
   public static int metallicRim = R.color.skin_metallic_rim;
   public static int metallicEdge = R.color.skin_metallic_edge;
   public static int metallicBorder = R.color.skin_metallic_border;
   public static int metalShadow = R.color.skin_metal_shadow;
   public static int metallicGlow = R.color.skin_metallic_glow;
   public static int metalFill = R.color.skin_metal_fill;
   public static int metallicText = R.color.skin_metallic_text;
   public static int metallicPressed = R.color.skin_metallic_pressed;
   /**
    * Ceramic and metallic each have nine colours, the most of any group here.
    */
   public static int ceramicBody = R.color.skin_ceramic_body;
   public static int ceramicRim = R.color.skin_ceramic_rim;
   public static int ceramicEdge = R.color.skin_ceramic_edge;
   public static int ceramicBorder = R.color.skin_ceramic_border;
   public static int ceramicShade = R.color.skin_ceramic_shade;
   public static int ceramicGlow = R.color.skin_ceramic_glow;
   public static int ceramicFill = R.color.skin_ceramic_fill;
   public static int ceramicText = R.color.skin_ceramic_text;
   public static int ceramicPressed = R.color.skin_ceramic_pressed;
   public static int nixieBody = R.color.skin_nixie_body;
   public static int nixieRim = R.color.skin_nixie_rim;
   public static int nixieEdge = R.color.skin_nixie_edge;
   public static int nixieBorder = R.color.skin_nixie_border;
   public static int nixieGlow = R.color.skin_nixie_glow;
   /**
    * Every skin group, this one included, ends with a text colour followed by a pressed colour,
    * which marks where one group stops.
    */
   public static int nixieText = R.color.skin_nixie_text;
   public static int nixiePressed = R.color.skin_nixie_pressed;
}
