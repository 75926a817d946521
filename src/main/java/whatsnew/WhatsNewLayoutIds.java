package whatsnew;

/**
 * Holds the layout inflated as the whats-new dialog body.
 */
public abstract class WhatsNewLayoutIds {
    public static int whatsNewLayout = R.layout.whats_new_base_layout;
}
