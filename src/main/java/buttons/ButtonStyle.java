package buttons;

import android.graphics.Path;

/**
 * One key's look, as NewButtonVew draws it. The stylers write it under two other vocabularies;
 * each name below serves every spelling of its meaning.
 */
public final class ButtonStyle {
    /** The shape, whose bounds are scaled onto the view. */
    private Path basePath;
    /** The key's icon, drawn in the back colour. */
    private Path clipPath;
    /**
     * Scale factors start at 1, so a styler that sets none leaves the shape's bounds unscaled.
     */
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float offsetX;
    private float offsetY;
    /** Inset and stroke width; the view's own first border is one pixel wide. */
    private float borderWidth = 1.0F;
    private float cornerRadius;
    private boolean shadowEnabled = true;
    /**
     * Final and false, so isUseViewSize always returns false.
     */
    private final boolean useViewSize = false;
    private final NodePaint normalState = new NodePaint();
    private final NodePaint checkedState = new NodePaint();

    public final Path getBasePath()              { return basePath; }
    /**
     * getBasePath returns null until a styler calls setShape.
     */
    public final void setShape(Path path)        { basePath = path; }
    public final Path getClipPath()              { return clipPath; }
    public final void setIconPath(Path path)     { clipPath = path; }
    /**
     * setIconPath and setIcon write the same field.
     */
    public final void setIcon(Path path)         { clipPath = path; }
    public final float getScaleX()               { return scaleX; }
    public final float getScaleY()               { return scaleY; }
    public final void setScaleX(float value)     { scaleX = value; }
    public final void setScaleY(float value)     { scaleY = value; }
    /**
     * The width and height factors are scaleX and scaleY under other names; whichever setter runs
     * last wins.
     */
    public final void setWidthFactor(float value)  { scaleX = value; }
    public final void setHeightFactor(float value) { scaleY = value; }
    public final float getOffsetX()              { return offsetX; }
    public final float getOffsetY()              { return offsetY; }
    /** Moves the drawing by the same amount along both axes. */
    public final void setOffset(float value)     { offsetX = value; offsetY = value; }
    public final float getBorderWidth()          { return borderWidth; }
    /**
     * Inset and stroke width are one field, so a styler that sets both keeps only the last value.
     */
    public final void setInset(float value)      { borderWidth = value; }
    public final void setStrokeWidth(float value) { borderWidth = value; }
    public final void setCornerRadius(float value) { cornerRadius = value; }
    public final void setShadowEnabled(boolean value) { shadowEnabled = value; }
    public final boolean isUseViewSize()         { return useViewSize; }
    public final NodePaint getNormalState()      { return normalState; }
    /**
     * All three names return the same normal-state object, so a change made through one is seen
     * through the others.
     */
    public final NodePaint getNormalPaint()      { return normalState; }
    public final NodePaint getPrimary()          { return normalState; }
    public final NodePaint getCheckedState()     { return checkedState; }
    /**
     * Likewise the checked, pressed and secondary names share one object: the pressed look is the
     * checked state.
     */
    public final NodePaint getPressedPaint()     { return checkedState; }
    public final NodePaint getSecondary()        { return checkedState; }

    /**
     * The colours, bitmap and overlay of one state. A colour that no styler sets is 0 and draws
     * nothing, but the back colour keeps the view's own first fill.
     */
    public static final class NodePaint {
        /** Fill colour, drawn on the icon. */
        private int backColor = -26368;
        /** Overlay and text colour. */
        private int iconColor;
        /** Fill end colour, drawn as a glow around the icon. */
        private int glowColor;
        private int shadowColor;
        private int borderColor;
        /** Background resource, size resource. */
        private int bitmapResId;
        /** The overlay. */
        private Path path;
        private float shadowOffsetX;
        private float shadowOffsetY;

        public final int getBackColor()                { return backColor; }
        public final void setFillColor(int color)      { backColor = color; }
        /**
         * Fill and fill start are one colour; the fill end is stored apart, in glowColor.
         */
        public final void setFillStart(int color)      { backColor = color; }
        public final int getIconColor()                { return iconColor; }
        public final void setTextColor(int color)      { iconColor = color; }
        /**
         * Text colour and overlay colour are one field; the last setter wins.
         */
        public final void setOverlayColor(int color)   { iconColor = color; }
        public final int getGlowColor()                { return glowColor; }
        public final void setFillEnd(int color)        { glowColor = color; }
        public final int getShadowColor()              { return shadowColor; }
        public final void setShadowColor(int color)    { shadowColor = color; }
        public final int getBorderColor()              { return borderColor; }
        public final void setBorderColor(int color)    { borderColor = color; }
        public final int getBitmapResId()              { return bitmapResId; }
        public final void setBackgroundResource(int resId) { bitmapResId = resId; }
        /**
         * A background resource and a size resource share one field; getBitmapResId returns
         * whichever was set last.
         */
        public final void setSizeRes(int resId)        { bitmapResId = resId; }
        public final Path getPath()                    { return path; }
        public final void setOverlay(Path overlay)     { path = overlay; }
        public final float getShadowOffsetX()          { return shadowOffsetX; }
        public final float getShadowOffsetY()          { return shadowOffsetY; }
        /**
         * Shadow offsets start at 0 until a styler sets them.
         */
        public final void setShadowDx(float value)     { shadowOffsetX = value; }
        public final void setShadowDy(float value)     { shadowOffsetY = value; }
    }
}
