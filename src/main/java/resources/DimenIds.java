package resources;

import com.blogspot.obvania.magma_calc.R;

/**
 * The first eight are literal dimen ids and the rest come from R. Only the R entries follow
 * resource changes automatically.
 */
public abstract class DimenIds {
   /**
    * Literal values. They break silently if the dimen table is renumbered.
    */
   public static int dimenResource01 = 2131165265;
   public static int dimenResource02 = 2131165266;
   public static int dimenResource03 = 2131165267;
   public static int dimenResource04 = 2131165268;
   public static int dimenResource05 = 2131165269;
   public static int dimenResource06 = 2131165278;
   public static int dimenResource07 = 2131165279;
   public static int dimenResource08 = 2131165280;

   /**
    * The key styles' backgrounds, drawn as bitmaps behind the keys.
    */
   public static int keyBackground = R.drawable.key_background;
   public static int keyBackgroundPressed = R.drawable.key_background_pressed;
   public static int labelBackground = R.drawable.label_background;
   public static int labelBackgroundPressed = R.drawable.label_background_pressed;
   public static int tickBackground = R.drawable.tick_background;
   public static int tickBackgroundPressed = R.drawable.tick_background_pressed;
   public static int stripBackground = R.drawable.strip_background;
   public static int stripBackgroundPressed = R.drawable.strip_background_pressed;
   public static int primaryPaintSize = R.drawable.key_nixie_row;
   public static int secondaryPaintSize = R.drawable.key_nixie_row_pressed;

   /**
    * These come from R, so they stay correct after resource changes.
    */
   public static int dimenResource11 = R.dimen.abc_text_size_medium_material;
   public static int dimenResource14 = R.dimen.abc_floating_window_z;
   public static int dimenResource18 = R.dimen.tooltip_margin;
   public static int dimenResource19 = R.dimen.tooltip_precise_anchor_extra_offset;
   public static int dimenResource20 = R.dimen.tooltip_precise_anchor_threshold;
   public static int dimenResource21 = R.dimen.item_touch_helper_swipe_escape_velocity;
   public static int dimenResource23 = R.dimen.cardview_compat_inset_shadow;
   public static int dimenResource24 = R.dimen.tooltip_vertical_padding;
   public static int dimenResource25 = R.dimen.compat_notification_large_icon_max_height;
   public static int dimenResource26 = R.dimen.compat_notification_large_icon_max_width;
   public static int dimenResource27 = R.dimen.notification_large_icon_height;
   public static int dimenResource28 = R.dimen.notification_large_icon_width;
   public static int dimenResource29 = R.dimen.notification_action_text_size;
   public static int dimenResource30 = R.dimen.notification_big_circle_margin;

   /**
    * The skin catalog's drawables (app.skin3.SkinCatalog) and the colours it keeps here, from R.
    */
   public static int defaultTexture = R.drawable.skin_default_texture;
   public static int blackFinish = R.drawable.skin_black_finish;
   public static int blackPage = R.drawable.skin_black_page;
   public static int blackPreview = R.drawable.skin_black_preview;
   public static int black2Finish = R.drawable.skin_black2_finish;
   public static int black2Page = R.drawable.skin_black2_page;
   public static int black2Preview = R.drawable.skin_black2_preview;
   public static int neoTexture = R.drawable.skin_neo_texture;
   public static int neoFinish = R.drawable.skin_neo_finish;
   public static int neoPage = R.drawable.skin_neo_page;
   public static int neoPreview = R.drawable.skin_neo_preview;
   public static int whiteFinish = R.drawable.skin_white_finish;
   public static int whitePage = R.drawable.skin_white_page;
   public static int whitePreview = R.drawable.skin_white_preview;
   public static int white2Texture = R.drawable.skin_white2_texture;
   public static int white2Finish = R.drawable.skin_white2_finish;
   public static int white2Page = R.drawable.skin_white2_page;
   public static int white2Preview = R.drawable.skin_white2_preview;
   public static int satinTexture = R.drawable.skin_satin_texture;
   public static int satinFinish = R.drawable.skin_satin_finish;
   public static int satinPage = R.drawable.skin_satin_page;
   public static int satinPreview = R.drawable.skin_satin_preview;
   public static int metallicHighlight = R.color.skin_metallic_highlight;
   public static int metalFinish = R.drawable.skin_metal_finish;
   public static int metallicReflect = R.color.skin_metallic_reflect;
   public static int metallicRoughness = R.color.skin_metallic_roughness;
   public static int metallicMetalness = R.color.skin_metallic_metalness;
   public static int metallicPage = R.drawable.skin_metallic_page;
   public static int metallicPreview = R.drawable.skin_metallic_preview;
   public static int ceramicPage = R.drawable.skin_ceramic_page;
   public static int ceramicPreview = R.drawable.skin_ceramic_preview;
   public static int nixieHighlight = R.color.skin_nixie_highlight;
   public static int nixiePage = R.drawable.skin_nixie_page;
   public static int nixiePreview = R.drawable.skin_nixie_preview;
}
