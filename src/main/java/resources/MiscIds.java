/*
 * Menu resource ids from R, held as non-final static fields.
 */
package resources;

public abstract class MiscIds {
   public static int miscResource01 = R.menu.clock_items; // Misc resources
   public static int miscResource02 = R.menu.multi_select_menu;
}
