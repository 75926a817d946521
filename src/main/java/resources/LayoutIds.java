package resources;

import com.blogspot.obvania.magma_calc.R;

/**
 * Holds layout resource ids.
 */
public abstract class LayoutIds {
   public static int layoutResource07 = R.layout.summary_card_layout;
   /**
    * Must contain a VideoView with id ViewIds.videoView, or the findViewById result in
    * VideoWhatsNew is null.
    */
   public static int videoLayout = R.layout.activity_whats_new;
   public static int rateDialog = R.layout.rate_dialog;
}
