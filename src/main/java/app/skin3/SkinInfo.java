/*
 * Holds one skin's settings: a name, a dark flag and a set of int values. Setters store them and
 * getters return them unchanged, with no validation, conversion or derived values. SkinCatalog
 * fills each instance once in its static block.
 */
package app.skin3;

import kotlin.jvm.internal.Intrinsics;

public final class SkinInfo {
    /**
     * Every int field starts at 0 and stays 0 unless its setter is called. For example, the
     * ceramic and nixie entries never set reflectance, roughness or metalness, so those getters
     * return 0 for them.
     */
    private int borderColor;
    private int colorBottom;
    private int colorTop;
    private int edgeColor;
    private int fillColor;
    private int finish;
    private int glowColor;
    private int highlightColor;
    /**
     * SkinCatalog sets only 0 or 1 here.
     */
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
     * Starts true and changes only through setDark.
     */
    private boolean dark = true;
    /**
     * Stays "none" until setName is called.
     */
    private String name = "none";

    /**
     * Each getter returns the last value stored by its setter, or the field default.
     */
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

    /**
     * Int setters accept any value without range checks, and a later call overwrites an earlier
     * one.
     */
    public final void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public final void setBackground(int background) {
        this.background = background;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final void setColorBottom(int colorBottom) {
        this.colorBottom = colorBottom;
    }

    public final void setColorTop(int colorTop) {
        this.colorTop = colorTop;
    }

    public final void setDark(boolean dark) {
        this.dark = dark;
    }

    public final void setEdgeColor(int edgeColor) {
        this.edgeColor = edgeColor;
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public final void setFinish(int finish) {
        this.finish = finish;
    }

    public final void setGlowColor(int glowColor) {
        this.glowColor = glowColor;
    }

    public final void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public final void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public final void setMaterial(int material) {
        this.material = material;
    }

    public final void setMetalness(int metalness) {
        this.metalness = metalness;
    }

    public final void setName(String name) {
        // Kotlin null check: a null name throws before the field changes, so name is never null.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setReflectance(int reflectance) {
        this.reflectance = reflectance;
    }

    public final void setRimColor(int rimColor) {
        this.rimColor = rimColor;
    }

    public final void setRoughness(int roughness) {
        this.roughness = roughness;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextureId(int textureId) {
        this.textureId = textureId;
    }
}
