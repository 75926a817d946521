/*
 * Layout resource ids from the generated R class, held as non-final static fields that any code
 * may reassign; VideoWhatsNew inflates videoLayout as its dialog body.
 */
package resources;

import com.blogspot.obvania.magma_calc.R;

/**
 * Holds layout resource ids.
 */
public abstract class LayoutIds {
   public static int layoutResource07 = R.layout.summary_card_layout;
   public static int videoLayout = R.layout.activity_whats_new;
   public static int rateDialog = R.layout.rate_dialog;
   public static int activity_main_tab = R.layout.activity_main_tab;
   public static int historyFragment = R.layout.history_fragment;
   public static int historyRow = R.layout.history_row;
   public static int historyActionDialog = R.layout.history_action_dialog;
}
