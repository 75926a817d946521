/*
 * Reads and writes two skin tags in the app preferences. The current tag defaults to
 * "tag_skin_dark_2", and the last-free tag defaults to "tag_skin_dark_1". Both are plain strings,
 * which SkinCatalog uses as keys.
 */
package app.skin3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import unnamed.PreferencesProvider;

public final class SkinResolver {
    public static final SkinResolver INSTANCE = new SkinResolver();

    private SkinResolver() {
    }

    public final String readLastFreeTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing key yields the default given here.
        String tag = PreferencesProvider.INSTANCE.getPreferences(context).getString("mem_color_mode_last_free_by_tag", "tag_skin_dark_1");
        // Guards the non-null return type before the tag is returned.
        Intrinsics.checkNotNull(tag);
        return tag;
    }

    public final String readSkinTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String tag = PreferencesProvider.INSTANCE.getPreferences(context).getString("mem_color_mode_by_tag", "tag_skin_dark_2");
        Intrinsics.checkNotNull(tag);
        return tag;
    }

    public final void saveLastFreeTag(Context context, String tag) {
        Intrinsics.checkNotNullParameter(context, "context");
        // commit writes synchronously and its result is ignored. The tag is not checked, and
        // Android's putString with null removes the key, so the next read returns the default.
        PreferencesProvider.INSTANCE.getPreferences(context).edit().putString("mem_color_mode_last_free_by_tag", tag).commit();
    }

    public final void saveSkinTag(Context context, String tag) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same write pattern as saveLastFreeTag, under the current-skin key.
        PreferencesProvider.INSTANCE.getPreferences(context).edit().putString("mem_color_mode_by_tag", tag).commit();
    }
}
