package resources;

import com.blogspot.obvania.magma_calc.R;

/**
 * Holds string resource ids under numbered names.
 */
public abstract class StringIds {
   public static int stringResource06 = R.string.abc_action_mode_done;
   public static int rateDialogPositive = R.string.rateDialogPositive;
   public static int rateDialogNegative = R.string.rateDialogNegative;
}
