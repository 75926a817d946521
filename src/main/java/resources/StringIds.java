package resources;

/**
 * Holds string resource ids under numbered names.
 */
public abstract class StringIds {
   public static int stringResource01 = R.string.time_format;
   public static int stringResource02 = R.string.navigation_drawer_open;
   public static int stringResource03 = R.string.navigation_drawer_close;
   public static int stringResource04 = R.string.date_format;
   public static int stringResource05 = R.string.action_settings;
   public static int stringResource06 = R.string.abc_action_mode_done;
   public static int stringResource07 = R.string.privacy_and_feedback;
   public static int stringResource08 = R.string.th1;
   public static int stringResource09 = R.string.th2;
   public static int clearHistory = com.blogspot.obvania.magma_calc.R.string.clear_history;
   public static int deleteRowQuestion = com.blogspot.obvania.magma_calc.R.string.delete_row_question;
   public static int rateDialogPositive = com.blogspot.obvania.magma_calc.R.string.rate_dialog_positive;
   public static int rateDialogNegative = com.blogspot.obvania.magma_calc.R.string.rate_dialog_negative;
   public static int shareSubject = com.blogspot.obvania.magma_calc.R.string.share_subject;
   public static int shareTitle = com.blogspot.obvania.magma_calc.R.string.share_title;
   public static int shareText = com.blogspot.obvania.magma_calc.R.string.share_text;
   public static int shareChooserTitle = com.blogspot.obvania.magma_calc.R.string.share_chooser_title;
}
