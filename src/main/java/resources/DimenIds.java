package resources;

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
    * These come from R, so they stay correct after resource changes.
    */
   public static int dimenResource09 = R.dimen.cardview_default_elevation;
   public static int dimenResource10 = R.dimen.cardview_default_radius;
   public static int dimenResource11 = R.dimen.abc_text_size_medium_material;
   public static int dimenResource12 = R.dimen.text_margin;
   public static int dimenResource13 = R.dimen.medium_text_size;
   public static int dimenResource14 = R.dimen.abc_floating_window_z;
   public static int dimenResource15 = R.dimen.switch_margins;
   public static int dimenResource16 = R.dimen.switch_internal_padding;
   public static int dimenResource17 = R.dimen.switch_touch_slop;
   public static int dimenResource18 = R.dimen.tooltip_margin;
   public static int dimenResource19 = R.dimen.tooltip_precise_anchor_extra_offset;
   public static int dimenResource20 = R.dimen.tooltip_precise_anchor_threshold;
   public static int dimenResource21 = R.dimen.item_touch_helper_swipe_escape_velocity;
   public static int dimenResource22 = R.dimen.navigation_drawer_elevation;
   public static int dimenResource23 = R.dimen.cardview_compat_inset_shadow;
   public static int dimenResource24 = R.dimen.tooltip_vertical_padding;
   public static int dimenResource25 = R.dimen.compat_notification_large_icon_max_height;
   public static int dimenResource26 = R.dimen.compat_notification_large_icon_max_width;
   public static int dimenResource27 = R.dimen.notification_large_icon_height;
   public static int dimenResource28 = R.dimen.notification_large_icon_width;
   public static int dimenResource29 = R.dimen.notification_action_text_size;
   public static int dimenResource30 = R.dimen.notification_big_circle_margin;
   public static int dimenResource31 = R.dimen.ssp_20;
   public static int dimenResource32 = R.dimen.ssp_16;
   public static int dimenResource33 = R.dimen.ssp_13;
   public static int dimenResource34 = R.dimen.ssp_10;
   public static int historyRowEven = com.blogspot.obvania.magma_calc.R.drawable.history_row_even;
   public static int historyRowOdd = com.blogspot.obvania.magma_calc.R.drawable.history_row_odd;
   public static int keyBackgroundInitial = com.blogspot.obvania.magma_calc.R.drawable.key_background_initial;
   public static int keyBackground = com.blogspot.obvania.magma_calc.R.drawable.key_background;
   public static int keyBackgroundSelected = com.blogspot.obvania.magma_calc.R.drawable.key_background_selected;
}
