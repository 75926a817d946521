/*
 * Builds the outline-mode style map. styleNodes resolves six color variables from resources, gets
 * a fresh id-to-ButtonStyle map from the hub and assigns every id an icon. It then styles rows,
 * labels, ticks and spans together, edges and finally dots. Shadows with a 3.0 offset on both axes
 * and frame overlays are set per paint. The loops write only the fields they name, so other fields
 * keep their createElementMap values, and for an id in two lists the later loop's writes win.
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
 * Creates and fully styles all button elements for outline mode.
 */
public final class OutlineNodeStyler {

    /**
     * Single shared instance; the private constructor prevents others and the class keeps no call
     * state.
     */
    public static final OutlineNodeStyler INSTANCE = new OutlineNodeStyler();
    private OutlineNodeStyler() {}

    /**
     * Resolves a color without a theme; an unknown id throws NotFoundException before the map is
     * created.
     */
    private static int resolveColor(Context context, int resId) {
        return context.getResources().getColor(resId, null);
    }

    public final HashMap styleNodes(Context context, StyleHub hub) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws at entry on a null context or hub.
        Intrinsics.checkNotNullParameter(hub, "hub");

        // Colors from resources
        int base       = resolveColor(context, IntegerIds.integerResource14);
        int stroke     = resolveColor(context, IntegerIds.integerResource15);
        int fill       = resolveColor(context, IntegerIds.integerResource18);
        // light reads the same resource id as stroke, so the primary row overlay and the secondary
        // fills below resolve to one color.
        int light      = resolveColor(context, IntegerIds.integerResource15);
        int mid        = resolveColor(context, IntegerIds.integerResource16);
        int dark       = resolveColor(context, IntegerIds.integerResource17);

        IconPaths iconStorage = IconPaths.INSTANCE;
        Path squareFrameIcon = iconStorage.getSquareFrame();
        Path wideFrameIcon = iconStorage.getWideFrame();
        Path wideRectIcon = iconStorage.getWideRect();
        Path squareIcon = iconStorage.getSquare();
        Path rectFillIcon = iconStorage.getRectFill();
        Path wideRectFillIcon = iconStorage.getWideRectFill();

        // Lookups box each int id to an Integer key; any listed id missing here makes checkNotNull
        // throw.
        HashMap styleMap = hub.createElementMap();

        for (int nodeId : hub.getAllIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(nodeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Icons are set for every id first and not touched again.
            nodeStyle.setIcon(IconPaths.INSTANCE.pathForIndex(nodeId));
        }

        // --- Rows: square shape, square-frame overlays ---
        for (int rowId : hub.getRowIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(rowId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);
            // Rows draw with stroke width 0, while labels use 2.0 and ticks and spans use 1.3.
            nodeStyle.setStrokeWidth(0.0F);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(base);
            primary.setFillEnd(base);
            primary.setOverlay(squareFrameIcon);
            primary.setOverlayColor(light);
            // Primary and secondary both cast a shadow in the dark color, offset 3.0 right and 3.0
            // down.
            primary.setShadowColor(dark);
            primary.setShadowDx(3.0F);
            primary.setShadowDy(3.0F);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(stroke);
            // The row secondary fill starts at stroke and ends at base, whereas labels, ticks and
            // spans use one color for both ends.
            secondary.setFillEnd(base);
            secondary.setOverlay(squareFrameIcon);
            secondary.setOverlayColor(mid);
            secondary.setShadowColor(dark);
            secondary.setShadowDx(3.0F);
            secondary.setShadowDy(3.0F);
        }

        // --- Labels: square shape, overlay on secondary only ---
        for (int labelId : hub.getLabelIds()) {
            // Labels get no primary overlay or shadow, so those primary fields keep their values
            // from the map.
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(labelId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);
            nodeStyle.setStrokeWidth(2.0F);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(base);
            primary.setFillEnd(base);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(stroke);
            secondary.setFillEnd(stroke);
            secondary.setOverlay(squareFrameIcon);
            secondary.setOverlayColor(mid);
            secondary.setShadowColor(dark);
            secondary.setShadowDx(3.0F);
            secondary.setShadowDy(3.0F);
        }

        // --- Ticks + Spans: rectangles ---
        SpreadBuilder tickSpanList = new SpreadBuilder(2);
        // Tick ids come before span ids; both receive identical rectangle styling with the wide
        // frame as secondary overlay.
        tickSpanList.addSpread(hub.getTickIds());
        tickSpanList.addSpread(hub.getSpanIds());
        for (Object tickId : tickSpanList.toArray(new Integer[tickSpanList.size()])) {
            // Elements are boxed Integers and are unboxed through Number to match the map's keys.
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(((Number) tickId).intValue());
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(rectFillIcon);
            nodeStyle.setStrokeWidth(1.3F);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(base);
            primary.setFillEnd(base);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(stroke);
            secondary.setFillEnd(stroke);
            secondary.setOverlay(wideFrameIcon);
            secondary.setOverlayColor(mid);
            secondary.setShadowColor(dark);
            secondary.setShadowDx(3.0F);
            secondary.setShadowDy(3.0F);
        }

        // --- Edges: horizontal rectangles ---
        for (int edgeId : hub.getEdgeIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(edgeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Edges set only shape and secondary overlay; colors, stroke width and shadows stay as
            // created unless another loop lists the id.
            nodeStyle.setShape(wideRectFillIcon);

            nodeStyle.getSecondary().setOverlay(wideRectIcon);
        }

        // --- Dots: filled ---
        for (int dotId : hub.getDotIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(dotId);
            Intrinsics.checkNotNull(nodeStyle);
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            // Dots change only the primary fill, using one color for start and end.
            primary.setFillStart(fill);
            primary.setFillEnd(fill);
        }

        // Returns the hub's map, styled in place.
        return styleMap;
    }
}
