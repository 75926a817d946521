/*
 * Builds the light-mode style map. styleNodes resolves five color resources, gets a fresh
 * id-to-ButtonStyle map from the hub and assigns every id its icon. It then runs one loop per
 * category in a fixed order: rows, labels, ticks, edges, dots and spans. Every border color that
 * is set here is 0, so the elements differ only by fill, overlay path and overlay color. Fields a
 * loop does not name keep their createElementMap values, and a later loop wins for any id listed
 * in two categories.
 */
package app.canvas.style;

import resources.IntegerIds;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Path;

import buttons.ButtonStyle;
import icons.IconPaths;

import java.util.HashMap;

/**
 * Creates and fully styles all button elements for light mode.
 */
public final class LightNodeStyler {

    /**
     * Single shared instance; the private constructor prevents others, and nothing is stored
     * between calls.
     */
    public static final LightNodeStyler INSTANCE = new LightNodeStyler();
    private LightNodeStyler() {}

    /**
     * Resolves a color without a theme; an unknown id throws NotFoundException before styling
     * starts.
     */
    private static int resolveColor(Context context, int resId) {
        return context.getResources().getColor(resId, null);
    }

    public final HashMap styleNodes(Context context, StyleHub hub) {
        // Throws at entry if the context or hub is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");

        // Base colors from resources
        int mainRowGradientStart = resolveColor(context, IntegerIds.integerResource03);
        int secondaryGradientStart = resolveColor(context, IntegerIds.integerResource65);
        int tertiaryGradientStart = resolveColor(context, IntegerIds.integerResource75);
        int mainStroke = resolveColor(context, IntegerIds.integerResource77);
        int tickOutline = resolveColor(context, IntegerIds.integerResource02);

        IconPaths iconStorage = IconPaths.INSTANCE;
        Path framedBoxIcon = iconStorage.getFramedBox();
        Path cardPathIcon = iconStorage.getCardOutline();
        Path cardTabsIcon = iconStorage.getCardTabs();
        Path squareIcon = iconStorage.getSquare();
        Path rectFillIcon = iconStorage.getRectFill();
        Path wideRectFillIcon = iconStorage.getWideRectFill();

        // Each lookup boxes the int id to an Integer key; any listed id absent from this map makes
        // checkNotNull throw.
        HashMap styleMap = hub.createElementMap();

        for (int nodeId : hub.getAllIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(nodeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Icons are set for every id before the category loops, which leave them alone.
            nodeStyle.setIcon(IconPaths.INSTANCE.pathForIndex(nodeId));
        }

        // Rows carry the framed-box overlay on both paints, colored by tickOutline on the primary
        // and tertiaryGradientStart on the secondary.
        for (int rowId : hub.getRowIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(rowId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainRowGradientStart);
            primary.setBorderColor(0);
            primary.setOverlay(framedBoxIcon);
            primary.setOverlayColor(tickOutline);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(secondaryGradientStart);
            secondary.setBorderColor(0);
            secondary.setOverlay(framedBoxIcon);
            secondary.setOverlayColor(tertiaryGradientStart);
        }

        // Labels share the row colors but set no primary overlay, so the primary keeps whatever
        // overlay the map gave it.
        for (int labelId : hub.getLabelIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(labelId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainRowGradientStart);
            primary.setBorderColor(0);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(secondaryGradientStart);
            secondary.setBorderColor(0);
            secondary.setOverlay(framedBoxIcon);
            secondary.setOverlayColor(tertiaryGradientStart);
        }

        // Ticks switch to the filled rectangle and use the card outline as the secondary overlay.
        for (int tickId : hub.getTickIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(tickId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(rectFillIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainRowGradientStart);
            primary.setBorderColor(0);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(secondaryGradientStart);
            secondary.setBorderColor(0);
            secondary.setOverlay(cardPathIcon);
            secondary.setOverlayColor(tertiaryGradientStart);
        }

        // Edges set only shape and secondary overlay; paint colors stay as created unless another
        // loop also lists the id.
        for (int edgeId : hub.getEdgeIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(edgeId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(wideRectFillIcon);

            // Secondary
            nodeStyle.getSecondary().setOverlay(cardTabsIcon);
        }

        // Dots change only the primary fill and border; shape and secondary paint are left as
        // created.
        for (int dotId : hub.getDotIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(dotId);
            Intrinsics.checkNotNull(nodeStyle);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainStroke);
            primary.setBorderColor(0);
        }

        // Spans invert the row colors: the primary takes secondaryGradientStart and the secondary
        // takes mainRowGradientStart.
        for (int spanId : hub.getSpanIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(spanId);
            Intrinsics.checkNotNull(nodeStyle);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(secondaryGradientStart);
            primary.setBorderColor(0);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(mainRowGradientStart);
            secondary.setBorderColor(0);
            // Clears the secondary overlay, so a span id that also appears in an earlier category
            // loses the overlay that loop set.
            secondary.setOverlay(null);
        }
        // Returns the hub's map after styling it in place.
        return styleMap;
    }
}
