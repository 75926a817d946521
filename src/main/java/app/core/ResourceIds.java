/*
 * Holds one mutable static theme resource id, shared across the whole process.
 */
package app.core;

public abstract class ResourceIds {
    public static int themeResId = 2131689502;
}
