package digits;

import android.content.Context;

import app.skin3.SkinInfo;

/**
 * The display characters' colours and background bitmap for one skin, as NewDigitVew applies
 * them.
 */
public final class DigitStyle {
    private int fillColor;
    private int activeFillColor;
    private int glowColor;
    private int activeGlowColor;
    private int barColor;
    private int activeBarColor;
    private int thinColor;
    private int activeThinColor;
    private int bitmapResId;
    /**
     * The display's first outline width; no skin sets another.
     */
    private final float thinStrokeWidth = 1.1F;

    /**
     * Resolves the skin's colour resources: the digits are filled with its fill colour, glow in
     * its glow colour and are outlined in its border colour; the active symbol and the upper bars
     * take its rim colour, the lower bars and the active outline its edge colour, and its texture
     * lies behind each character.
     */
    public static DigitStyle fromSkin(Context context, SkinInfo skin) {
        DigitStyle style = new DigitStyle();
        style.fillColor = resolveColor(context, skin.getFillColor());
        style.activeFillColor = resolveColor(context, skin.getRimColor());
        style.glowColor = resolveColor(context, skin.getGlowColor());
        // The active glow and the active bar take the rim colour that was already resolved for the
        // active fill.
        style.activeGlowColor = style.activeFillColor;
        style.barColor = resolveColor(context, skin.getEdgeColor());
        style.activeBarColor = style.activeFillColor;
        style.thinColor = resolveColor(context, skin.getBorderColor());
        // The active outline takes the edge colour that was resolved for the bars, so it always
        // matches the lower bars.
        style.activeThinColor = style.barColor;
        // Only the resource id is kept here; decoding the bitmap is left to the view.
        style.bitmapResId = skin.getTextureId();
        return style;
    }

    private static int resolveColor(Context context, int resId) {
        // Colours resolve with a null theme, so theme attributes in them do not apply. A missing
        // id throws Resources.NotFoundException. This overload needs API 23.
        return context.getResources().getColor(resId, null);
    }

    public final int getFillColor()         { return fillColor; }
    public final int getActiveFillColor()   { return activeFillColor; }
    public final int getGlowColor()         { return glowColor; }
    public final int getActiveGlowColor()   { return activeGlowColor; }
    public final int getBarColor()          { return barColor; }
    public final int getActiveBarColor()    { return activeBarColor; }
    public final int getThinColor()         { return thinColor; }
    public final int getActiveThinColor()   { return activeThinColor; }
    public final int getBitmapResId()       { return bitmapResId; }
    public final float getThinStrokeWidth() { return thinStrokeWidth; }
}
