/*
 * Raw resource ids: six are fixed literals and two come from R.raw.
 */
package resources;

import com.blogspot.obvania.magma_calc.R;

public abstract class RawIds {
   public static int rawResource01 = 2131623936;
   public static int rawResource02 = 2131623937;
   public static int rawResource03 = 2131623938;
   public static int rawResource04 = 2131623939;
   public static int rawResource05 = 2131623940;
   public static int rawResource06 = R.raw.hungry_like_the_wolf_full;
   public static int rawResource07 = R.raw.relax;
   /**
    * VideoWhatsNew puts this number into an android.resource URI, so it must match the id of a raw
    * video in this package.
    */
   public static int introVideo = 2131623945;
}
