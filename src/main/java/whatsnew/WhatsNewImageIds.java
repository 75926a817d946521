/*
 * Id of the container that WhatsNewDialog adds the caller's views into.
 */
package whatsnew;

import com.blogspot.obvania.magma_calc.R;

public abstract class WhatsNewImageIds {
    public static int layoutContainer = R.id.whatsNewContainer;
}
