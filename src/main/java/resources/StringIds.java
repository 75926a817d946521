/*
 * String resource ids from R for the rate dialog, clearing the history, deleting a row and
 * sharing, held as non-final static fields.
 */
package resources;

import com.blogspot.obvania.magma_calc.R;

public abstract class StringIds {
   public static int stringResource06 = R.string.abc_action_mode_done;
   public static int rateDialogPositive = R.string.rateDialogPositive;
   public static int rateDialogNegative = R.string.rateDialogNegative;
   public static int clearHistory = R.string.clear_history;
   public static int deleteRowQuestion = R.string.delete_row_question;
   /**
    * The four share strings sit together: subject, title, text and chooser title.
    */
   public static int shareSubject = R.string.share_subject;
   public static int shareTitle = R.string.share_title;
   public static int shareText = R.string.share_text;
   public static int shareChooserTitle = R.string.share_chooser_title;
}
