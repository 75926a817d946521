/*
 * Checks that SkinResolver keeps the current skin tag and the last free skin tag in the default
 * preferences, falling back to catalog keys. It also checks that every skin in SkinCatalog points
 * at colour, drawable and bitmap resources that resolve.
 */
package app.skin3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedSkinResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsAndReadsBackTheCurrentAndLastFreeTag() {
        SkinResolver resolver = SkinResolver.INSTANCE;
        // Nothing saved yet: the defaults, both catalog keys.
        assertEquals("tag_skin_dark_2", resolver.readSkinTag(context));
        assertEquals("tag_skin_dark_1", resolver.readLastFreeTag(context));

        // Saving both tags and reading them back shows that each lives under its own key.
        resolver.saveSkinTag(context, "tag_skin_neo");
        resolver.saveLastFreeTag(context, "tag_skin_light_1");
        assertEquals("tag_skin_neo", resolver.readSkinTag(context));
        assertEquals("tag_skin_light_1", resolver.readLastFreeTag(context));
        // The same store and key that the classic screens and SkinMigration use.
        assertEquals("tag_skin_neo", PreferenceManager.getDefaultSharedPreferences(context).getString("mem_color_mode_by_tag", null));

        // The saved tag finds its skin, whose page resources and bitmaps exist.
        SkinInfo skin = SkinCatalog.INSTANCE.getSkinsByTag().get(resolver.readSkinTag(context));
        assertEquals("neo", skin.getName());
        for (SkinInfo each : SkinCatalog.INSTANCE.getSkinsByTag().values()) {
            // getColor throws for a colour id it cannot find, so these calls check each id without
            // an assert.
            context.getColor(each.getTextColor());
            context.getColor(each.getAccentColor());
            context.getColor(each.getFillColor());
            context.getColor(each.getGlowColor());
            assertNotNull(context.getDrawable(each.getBackground()));
            // decodeResource gives null when a resource cannot be decoded as a bitmap, so each
            // bitmap id is asserted non-null.
            assertNotNull(BitmapFactory.decodeResource(context.getResources(), each.getImageResource()));
            assertNotNull(BitmapFactory.decodeResource(context.getResources(), each.getTextureId()));
            assertNotNull(BitmapFactory.decodeResource(context.getResources(), each.getFinish()));
        }
    }
}
