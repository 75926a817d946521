package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.x_2;

/**
 * Passes null context and attributes to the ConstraintLayout constructor.
 */
public abstract class BaseLayout extends ConstraintLayout implements x_2 {

    /**
     * Mutable global flag shared by every subclass instance.
     */
    public static boolean debugMode;

    protected BaseLayout() {
        super(null, null);
    }
}
