/*
 * Converts two stored settings from an older integer skin index to skin tag strings, one for the
 * current skin and one for the last free skin.
 */
package app.calc2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PreferencesProvider;

public final class SkinMigration {
    public static final SkinMigration instance = new SkinMigration();

    private SkinMigration() {}

    // replaces the old numeric skin index with the matching skin tag
    private static final void migrateColorMode(SharedPreferences prefs, String oldKey, String newKey) {
        // The -1 default marks an absent old key, so later runs do nothing once the old key has
        // been removed.
        int oldMode = prefs.getInt(oldKey, -1);
        if (oldMode == -1) return;

        // Any index outside 0 to 3 falls back to the same dark tag as index 0.
        String newTag = "tag_skin_dark_1";
        if (oldMode == 0) {
            newTag = "tag_skin_dark_1";
        } else if (oldMode == 1) {
            newTag = "tag_skin_light_1";
        } else if (oldMode == 2) {
            newTag = "tag_skin_satin";
        } else if (oldMode == 3) {
            newTag = "tag_skin_silver";
        }

        // The new tag is committed before the old key is removed. If the process stops between the
        // two commits, the old key stays and is migrated again rather than being lost.
        prefs.edit().putString(newKey, newTag).commit();
        prefs.edit().remove(oldKey).commit();
    }

    public final void migrate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = PreferencesProvider.INSTANCE.getPreferences(context);
        migrateColorMode(prefs, "mem_color_mode", "mem_color_mode_by_tag");
        migrateColorMode(prefs, "mem_color_mode_last_free", "mem_color_mode_last_free_by_tag");
    }
}
