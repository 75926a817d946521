/*
 * Holds the fixed id groups used by the skin builders and dispatches a skin key to the builder
 * that fills the style map. createElementMap creates one new ButtonStyle per id in the full list.
 * The builders then look up ids from the smaller groups in that map, which works because each
 * group shown is a subset of the full list. The getters return the static arrays themselves rather
 * than copies, so writing into a returned array changes the grouping for every later build.
 */
package app.canvas.style;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import buttons.ButtonStyle;

import java.util.HashMap;

/**
 * Owns the element-id groupings and picks the style builder for a skin key.
 */
public final class StyleHub {

    public static final StyleHub INSTANCE = new StyleHub();

    /**
     * Covers each id from 0 to 36 exactly once (37 entries), which fixes the key set of every map
     * createElementMap produces.
     */
    private static final Integer[] ALL_IDS = new Integer[]{
            22, 17, 18, 19, 13, 14, 15, 9, 10, 11,
            32, 25, 1, 2, 4, 3,
            33, 34, 35,
            5, 6, 7, 8, 12, 16, 20, 23, 24, 26,
            0, 21, 27, 28, 29, 31, 30, 36,
    };
    private static final Integer[] ROW_IDS        = new Integer[]{22, 17, 18, 19, 13, 14, 15, 9, 10, 11};
    private static final Integer[] LABEL_IDS     = new Integer[]{5, 6, 7, 8, 12, 16, 20, 24, 23, 21, 26};
    private static final Integer[] TICK_IDS       = new Integer[]{32, 25, 1, 2, 4, 3, 0, 27, 28, 29, 31, 30, 36};
    private static final Integer[] MARK_IDS      = new Integer[]{33, 34, 35};
    private static final Integer[] RING_IDS      = new Integer[]{8, 12, 16, 20, 24};
    private static final Integer[] EDGE_IDS      = new Integer[]{28, 29, 31, 30, 36};
    private static final Integer[] DOT_IDS       = new Integer[]{5, 1, 28};
    private static final Integer[] STRIP_IDS     = new Integer[]{1, 2, 3, 4};
    private static final Integer[] PAIR_IDS      = new Integer[]{5, 6};
    private static final Integer[] SPAN_IDS      = new Integer[]{32, 25};

    private StyleHub() {}

    public final Integer[] getAllIds()  { return ALL_IDS; }
    public final Integer[] getLabelIds() { return LABEL_IDS; }
    public final Integer[] getPairIds() { return PAIR_IDS; }
    public final Integer[] getDotIds()  { return DOT_IDS; }
    public final Integer[] getRowIds()  { return ROW_IDS; }
    public final Integer[] getSpanIds() { return SPAN_IDS; }
    public final Integer[] getStripIds(){ return STRIP_IDS; }

    /**
     * Each call returns a new map holding new ButtonStyle values, so building a skin never alters
     * a map returned earlier. Keys are boxed Integers, which match the autoboxed int lookups in
     * the builders.
     */
    public final HashMap createElementMap() {
        HashMap map = new HashMap();
        for (int id : ALL_IDS) {
            map.put(id, new ButtonStyle());
        }
        return map;
    }

    public final Integer[] getTickIds()  { return TICK_IDS; }
    public final Integer[] getEdgeIds()  { return EDGE_IDS; }
    public final Integer[] getMarkIds()  { return MARK_IDS; }

    /**
     * Switches on the key's hash and then confirms with equals, so a different string whose hash
     * collides with a case skips it and falls through to the default. The ceramic and silver keys
     * share one builder, and any key that matches no case returns the DarkNodeStyler result.
     */
    public final HashMap selectStyleMap(Context context, String styleKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(styleKey, "styleKey");
        switch (styleKey.hashCode()) {
            case -1243474213:
                if (styleKey.equals("tag_skin_neo")) {
                    return CompactNodeStyler.INSTANCE.styleNodes(context, this);
                }
                break;
            case -977679236:
                if (styleKey.equals("tag_skin_nixie")) {
                    return HighlightNodeStyler.INSTANCE.styleNodes(context, this);
                }
                break;
            case -973303794:
                if (styleKey.equals("tag_skin_satin")) {
                    return SatinStyle.INSTANCE.buildStyleMap(context, this);
                }
                break;
            case -742627573:
                if (styleKey.equals("tag_skin_light_1")) {
                    return PlainNodeStyler.INSTANCE.styleNodes(context, this);
                }
                break;
            case -742627572:
                if (styleKey.equals("tag_skin_light_2")) {
                    return OutlineNodeStyler.INSTANCE.styleNodes(context, this);
                }
                break;
            case -537141883:
                // dark_1 uses the default style below
                styleKey.equals("tag_skin_dark_1");
                break;
            case -537141882:
                if (styleKey.equals("tag_skin_dark_2")) {
                    return LightNodeStyler.INSTANCE.styleNodes(context, this);
                }
                break;
            case -244798887:
                if (styleKey.equals("tag_skin_ceramic")) {
                    return CeramicStyle.INSTANCE.buildStyleMap(context, this);
                }
                break;
            case -100484374:
                if (styleKey.equals("tag_skin_silver")) {
                    return CeramicStyle.INSTANCE.buildStyleMap(context, this);
                }
                break;
        }
        return DarkNodeStyler.INSTANCE.styleNodes(context, this);
    }
}
