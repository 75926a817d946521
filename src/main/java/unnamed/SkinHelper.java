package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Applies the window choices that the classic screens apply in onCreate.
 */
public final class SkinHelper {
    public static final SkinHelper instance = new SkinHelper();

    private SkinHelper() {
    }

    /**
     * hideTitle requests a window without a title, which is allowed only before setContentView.
     * Full screen defaults to true, as in the classic screens, until the settings store false.
     */
    public final void applyWindowFlags(Window window, boolean hideTitle) {
        // requestFeature throws AndroidRuntimeException once content has been set, so this must
        // run before setContentView.
        if (hideTitle) window.requestFeature(Window.FEATURE_NO_TITLE);
        // A missing value counts as true, so the window is full screen until the settings store
        // false.
        if (PreferencesProvider.INSTANCE.getPreferences(window.getContext()).getBoolean("mem_full_screen_flag", true)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
