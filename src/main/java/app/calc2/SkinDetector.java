/*
 * Decides whether the stored skin may stay in use. If the settings from the activity mark the
 * stored skin tag as paid and its product as not bought, and the demo window has lapsed, it shows
 * a toast and saves the last free skin tag in its place. Free skins, bought skins and paid skins
 * still inside the demo window are left untouched.
 */
package app.calc2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.blogspot.obvania.magma_calc.MainActivityTab;

import app.skin3.SkinCatalog;
import app.skin3.SkinInfo;
import app.skin3.SkinResolver;
import app.skin.SettingsStore;
import app.skin2.SkinToastHelper;

public final class SkinDetector {
    public static final SkinDetector instance = new SkinDetector();

    private SkinDetector() {}

    public final void detectSkin(MainActivityTab act) {
        Intrinsics.checkNotNullParameter(act, "act");
        SettingsStore settings = act.getBillingManager();

        Log.i("samDemo", "myDetectSkinNumber()");
        SkinResolver skinResolver = SkinResolver.INSTANCE;
        String skinTag = skinResolver.readSkinTag(act);
        Log.d("samDemo", "skinA: " + skinTag);
        // Both settings calls take a tag, so the product lookup depends on getSkinProduct mapping
        // every paid tag.
        if (settings.isPaidSkin(skinTag)) {
            boolean isThisSkinWasBought = settings.isBought(settings.getSkinProduct(skinTag));
            Log.w("samDemo", "isThisSkinWasBought: " + isThisSkinWasBought);

            // The duration is given in seconds, so the demo lasts ten minutes from
            // DemoTimer.activateDemo. If activateDemo has never run in this process, the demo
            // counts as over.
            boolean isDemoModeStillOn = DemoTimer.instance.isDemoActive(600L);
            Log.w("samDemo", "isDemoModeStillOn: " + isDemoModeStillOn);

            // demo is over and the skin is not bought: fall back to the last free skin
            if (!isDemoModeStillOn && !isThisSkinWasBought) {
                String lastFreeSkin = skinResolver.readLastFreeTag(act);
                Log.d("samDemo", "skinLastFreeS: " + lastFreeSkin);
                String currentSkin = skinResolver.readSkinTag(act);
                // Assumes the current tag is in the catalog; checkNotNull fails on a missing entry
                // before the toast or the switch happens.
                SkinInfo skinInfo = SkinCatalog.INSTANCE.getSkinsByTag().get(currentSkin);
                Intrinsics.checkNotNull(skinInfo);
                // The toast is shown while the stored tag is still the paid one, and it receives
                // both the free tag and the paid tag with its display name.
                SkinToastHelper.INSTANCE.showSkinToast(act, lastFreeSkin, currentSkin, skinInfo.getName());
                // After this save, the next call reads a free tag and leaves the skin alone.
                skinResolver.saveSkinTag(act, lastFreeSkin);
                Log.d("samDemo", "skinB: " + lastFreeSkin);
            }
        }
    }
}
