package resources;

/**
 * Holds layout resource ids. Only videoLayout is referenced by name here, from VideoWhatsNew.
 */
public abstract class LayoutIds {
   public static int layoutResource01 = R.layout.nav_header_main;
   public static int layoutResource02 = R.layout.app_bar_main;
   public static int layoutResource03 = R.layout.content_main;
   public static int layoutResource04 = R.layout.fragment_main;
   public static int layoutResource05 = R.layout.content_main_during_progress_summary;
   public static int layoutResource06 = R.layout.progress_summary_for_fragment_main_summary_card;
   public static int layoutResource07 = R.layout.summary_card_layout;
   /**
    * Must contain a VideoView with id ViewIds.videoView, or the findViewById result in
    * VideoWhatsNew is null.
    */
   public static int videoLayout = R.layout.activity_whats_new;
   public static int layoutResource09 = R.layout.segment_view;
   public static int layoutResource10 = R.layout.fragment_second;
   public static int layoutResource11 = R.layout.app_bar_main2;
   public static int layoutResource12 = R.layout.fragment_archive_card;
   public static int layoutResource13 = R.layout.fragment_archive_double_card;
   public static int layoutResource14 = R.layout.fragment_archive_deck_summary;
   public static int layoutResource15 = R.layout.fragment_extra_info;
   public static int layoutResource16 = R.layout.fragment_settings;
   public static int layoutResource17 = R.layout.extra_setting;
   public static int layoutResource18 = R.layout.main_setting;
   public static int layoutResource19 = R.layout.list_empty_for_fragment_settings;
   public static int layoutResource20 = R.layout.main_setting_fragment;
   public static int layoutResource21 = R.layout.separator_layout;
   public static int activity_main_tab = com.blogspot.obvania.magma_calc.R.layout.activity_main_tab;
   public static int historyFragment = com.blogspot.obvania.magma_calc.R.layout.history_fragment;
   public static int historyRow = com.blogspot.obvania.magma_calc.R.layout.history_row;
   public static int historyActionDialog = com.blogspot.obvania.magma_calc.R.layout.history_action_dialog;
   public static int rateDialog = com.blogspot.obvania.magma_calc.R.layout.rate_dialog;
}
