package app.res;

import com.blogspot.obvania.magma_calc.R;

public abstract class ResourceIds {
    /**
     * The field is static and not final, so any code can reassign it at runtime.
     */
    public static int contentResId = R.id.activation_content;
}
