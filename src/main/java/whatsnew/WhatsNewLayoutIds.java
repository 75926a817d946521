/*
 * Layout that WhatsNewDialog inflates as the dialog's body.
 */
package whatsnew;

import com.blogspot.obvania.magma_calc.R;

public abstract class WhatsNewLayoutIds {
    public static int whatsNewLayout = R.layout.whats_new_base_layout;
}
