/*
 * Builds the compact-mode style map. styleNodes asks the hub for a fresh id-to-ButtonStyle map and
 * gives every id its icon path. It then walks the row, label, tick and edge id lists, followed by
 * the dots and spans together, setting shape and the primary and secondary paints. Colors come
 * from two resolved color resources plus fixed literals. Each loop writes only the fields it
 * names, so any other field keeps the value createElementMap produced, and an id listed in two
 * categories ends with the later loop's values.
 */
package app.canvas.style;

import resources.IntegerIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import android.content.Context;
import android.graphics.Path;

import buttons.ButtonStyle;
import icons.IconPaths;

import java.util.HashMap;

/**
 * Creates and fully styles all button elements for compact mode.
 */
public final class CompactNodeStyler {

    /**
     * Single shared instance; the private constructor stops other code from creating more, and the
     * class keeps no fields between calls.
     */
    public static final CompactNodeStyler INSTANCE = new CompactNodeStyler();
    private CompactNodeStyler() {}

    /**
     * Looks a color up through the context's resources with no theme; an unknown id makes
     * Resources throw NotFoundException before any element is styled.
     */
    private static int resolveColor(Context context, int resId) {
        return context.getResources().getColor(resId, null);
    }

    /**
     * Build a fully styled element map for compact mode.
     */
    public final HashMap styleNodes(Context context, StyleHub hub) {
        // Both checks throw at entry, so a null context or hub fails before the map is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");

        // Base colors from resources
        int base   = resolveColor(context, IntegerIds.integerResource06);
        int mid    = resolveColor(context, IntegerIds.integerResource05);

        IconPaths iconStorage = IconPaths.INSTANCE;
        Path framedBoxIcon = iconStorage.getFramedBox();
        Path cardPathIcon = iconStorage.getCardOutline();
        Path cardTabsIcon = iconStorage.getCardTabs();
        Path squareIcon = iconStorage.getSquare();
        Path rectFillIcon = iconStorage.getRectFill();
        Path wideRectFillIcon = iconStorage.getWideRectFill();

        // Every lookup below boxes the int id to an Integer key, so the map must be keyed by
        // Integer, and each id the hub lists must already be present or checkNotNull throws on
        // that entry.
        HashMap styleMap = hub.createElementMap();

        for (int nodeId : hub.getAllIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(nodeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Icons are assigned per id before the category loops, and none of those loops touch
            // the icon again.
            nodeStyle.setIcon(IconPaths.INSTANCE.pathForIndex(nodeId));
        }

        for (int rowId : hub.getRowIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(rowId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(base);
            primary.setBorderColor(0);
            primary.setOverlay(framedBoxIcon);
            primary.setOverlayColor(0xFF7C2828);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(mid);
            secondary.setBorderColor(0);
            secondary.setOverlay(framedBoxIcon);
            secondary.setOverlayColor(0xFF085E57);
        }

        // Labels repeat the row paints except that the primary gets no overlay path, so it keeps
        // whatever overlay the map entry already had.
        for (int labelId : hub.getLabelIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(labelId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(base);
            primary.setBorderColor(0);
            primary.setOverlayColor(0xFF7C2828);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(mid);
            secondary.setBorderColor(0);
            secondary.setOverlay(framedBoxIcon);
            secondary.setOverlayColor(0xFF085E57);
        }

        // Ticks use the filled rectangle shape and the card outline as their secondary overlay
        // instead of the framed box.
        for (int tickId : hub.getTickIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(tickId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(rectFillIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(base);
            primary.setBorderColor(0);
            primary.setOverlayColor(0xFF7C2828);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(mid);
            secondary.setBorderColor(0);
            secondary.setOverlay(cardPathIcon);
            secondary.setOverlayColor(0xFF085E57);
        }

        // Edges change only shape and secondary overlay; their paint colors stay as created unless
        // the id is also in another list.
        for (int edgeId : hub.getEdgeIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(edgeId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(wideRectFillIcon);

            // Secondary
            nodeStyle.getSecondary().setOverlay(cardTabsIcon);
        }

        // Dots and spans share one style
        SpreadBuilder dotSpanList = new SpreadBuilder(2);
        // Dot ids are added before span ids, so the array lists all dots and then all spans; an id
        // present in both is visited twice with identical writes.
        dotSpanList.addSpread(hub.getDotIds());
        dotSpanList.addSpread(hub.getSpanIds());

        for (Object dotId : dotSpanList.toArray(new Integer[dotSpanList.size()])) {
            // Array elements are boxed Integers, so they are unboxed through Number to match the
            // map's keys.
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(((Number) dotId).intValue());
            Intrinsics.checkNotNull(nodeStyle);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(0xFF0EA295);
            primary.setBorderColor(0);
        }

        // Returns the map the hub created, now styled in place.
        return styleMap;
    }
}
