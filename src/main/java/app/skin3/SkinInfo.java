package app.skin3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder of skin attributes. Most int fields hold resource ids from IntegerIds or
 * DimenIds; material and roughness also take literal 0 or 1, and any field never set stays 0.
 */
public final class SkinInfo {
    private int borderColor;
    private int colorBottom;
    private int colorTop;
    private int edgeColor;
    private int fillColor;
    private int finish;
    private int glowColor;
    private int highlightColor;
    private int material;
    private int metalness;
    private int reflectance;
    private int rimColor;
    private int roughness;
    private int shadowColor;
    private int textureId;
    /**
     * Page-level values that the history, settings and keypad pages read: page background
     * drawable, text colour, pressed/accent colour and the preview image.
     */
    private int background;
    private int textColor;
    private int accentColor;
    private int imageResource;
    /**
     * A new SkinInfo is dark and named "none" until a caller overrides these.
     */
    private boolean dark = true;
    private String name = "none";

    public final int getAccentColor() {
        return accentColor;
    }

    public final int getBackground() {
        return background;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final int getColorBottom() {
        return colorBottom;
    }

    public final int getColorTop() {
        return colorTop;
    }

    public final int getEdgeColor() {
        return edgeColor;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final int getFinish() {
        return finish;
    }

    public final int getGlowColor() {
        return glowColor;
    }

    public final int getHighlightColor() {
        return highlightColor;
    }

    public final int getImageResource() {
        return imageResource;
    }

    public final int getMaterial() {
        return material;
    }

    public final int getMetalness() {
        return metalness;
    }

    public final String getName() {
        return name;
    }

    public final int getReflectance() {
        return reflectance;
    }

    public final int getRimColor() {
        return rimColor;
    }

    public final int getRoughness() {
        return roughness;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getTextureId() {
        return textureId;
    }

    public final void setAccentColor(int n) {
        accentColor = n;
    }

    public final void setBackground(int n) {
        background = n;
    }

    public final void setBorderColor(int n) {
        borderColor = n;
    }

    public final void setColorBottom(int n) {
        colorBottom = n;
    }

    public final void setColorTop(int n) {
        colorTop = n;
    }

    public final void setDark(boolean bl) {
        dark = bl;
    }

    public final void setEdgeColor(int n) {
        edgeColor = n;
    }

    public final void setFillColor(int n) {
        fillColor = n;
    }

    public final void setFinish(int n) {
        finish = n;
    }

    public final void setGlowColor(int n) {
        glowColor = n;
    }

    public final void setHighlightColor(int n) {
        highlightColor = n;
    }

    public final void setImageResource(int n) {
        imageResource = n;
    }

    public final void setMaterial(int n) {
        material = n;
    }

    public final void setMetalness(int n) {
        metalness = n;
    }

    public final void setName(String string) {
        // Rejects null, and the field starts as "none", so getName never returns null.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        name = string;
    }

    public final void setReflectance(int n) {
        reflectance = n;
    }

    public final void setRimColor(int n) {
        rimColor = n;
    }

    public final void setRoughness(int n) {
        roughness = n;
    }

    public final void setShadowColor(int n) {
        shadowColor = n;
    }

    public final void setTextColor(int n) {
        textColor = n;
    }

    public final void setTextureId(int n) {
        textureId = n;
    }
}
