/*
 * Title string plus the close and neutral button labels, which WhatsNewDialog uses only when
 * okButton is false.
 */
package whatsnew;

import com.blogspot.obvania.magma_calc.R;

public abstract class WhatsNewStringIds {
    public static int neutralString = R.string.whatsNewNeutralButton;
    public static int closeString = R.string.whatsNewCloseButton;
    public static int titleString = R.string.whatsNewTitleText;
}
