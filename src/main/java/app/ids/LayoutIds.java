/*
 * Three reassignable layout ids; layoutOne and layoutTwo also appear in StyleableIds.chipAttrs.
 */
package app.ids;

public abstract class LayoutIds {
    public static int layoutOne = 2130903092;
    public static int layoutTwo = 2130903334;
    public static int layoutThree = 2130903457;
}
