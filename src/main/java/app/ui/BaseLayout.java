package app.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.x_2;

/**
 * Passes the given context and null attributes to the ConstraintLayout constructor.
 */
public abstract class BaseLayout extends ConstraintLayout implements x_2 {

    /**
     * Mutable global flag shared by every subclass instance.
     */
    public static boolean debugMode;

    protected BaseLayout(Context context) {
        super(context, null);
    }
}
