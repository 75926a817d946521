/*
 * Builds the plain-scheme style map using only literal colors. styleNodes gets a fresh
 * id-to-ButtonStyle map from the hub, assigns every id its icon, then styles rows, labels, ticks
 * and spans together, edges and finally dots. Shapes, stroke widths, overlays and shadows follow
 * the same layout as the resource-driven outline styler, with fixed color values instead of
 * resolved ones. Each loop writes only the fields it names, so the rest keep their
 * createElementMap values, and the later loop wins for an id in two lists.
 */
package app.canvas.style;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import android.content.Context;
import android.graphics.Path;

import buttons.ButtonStyle;
import icons.IconPaths;

import java.util.HashMap;

/**
 * Plain color scheme: styles all button elements with fixed colors.
 */
public final class PlainNodeStyler {

    /**
     * Single shared instance; the private constructor prevents others and nothing is stored
     * between calls.
     */
    public static final PlainNodeStyler INSTANCE = new PlainNodeStyler();
    private PlainNodeStyler() {}

    /**
     * The context is only null-checked; no resources are read here.
     */
    public final HashMap styleNodes(Context context, StyleHub hub) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");

        IconPaths iconStorage = IconPaths.INSTANCE;
        Path squareFrameIcon = iconStorage.getSquareFrame();
        Path wideFrameIcon = iconStorage.getWideFrame();
        Path wideRectIcon = iconStorage.getWideRect();
        Path squareIcon = iconStorage.getSquare();
        Path rectFillIcon = iconStorage.getRectFill();
        Path wideRectFillIcon = iconStorage.getWideRectFill();

        // Lookups box each int id to an Integer key; any listed id absent from this map makes
        // checkNotNull throw.
        HashMap styleMap = hub.createElementMap();

        for (int nodeId : hub.getAllIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(nodeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Icons are set for every id before styling and no later loop replaces them.
            nodeStyle.setIcon(IconPaths.INSTANCE.pathForIndex(nodeId));
        }

        // --- Rows: square shape, square-frame overlays ---
        for (int rowId : hub.getRowIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(rowId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);
            // Rows use stroke width 0; labels use 2.0 and ticks and spans 1.3.
            nodeStyle.setStrokeWidth(0.0F);

            // Primary — blue
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(0xFF2056B7);
            primary.setFillEnd(0xFF2056B7);
            primary.setOverlay(squareFrameIcon);
            primary.setOverlayColor(0xFFFFFFFF);
            // Both row paints cast a shadow offset 3.0 on each axis in the same color.
            primary.setShadowColor(0xFF777777);
            primary.setShadowDx(3.0F);
            primary.setShadowDy(3.0F);

            // Secondary — white
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(0xFFFFFFFF);
            // The row secondary fill starts at 0xFFFFFFFF and ends at 0xFF2056B7; labels, ticks
            // and spans use one value for both ends.
            secondary.setFillEnd(0xFF2056B7);
            secondary.setOverlay(squareFrameIcon);
            secondary.setOverlayColor(0xFF5A9AE5);
            secondary.setShadowColor(0xFF777777);
            secondary.setShadowDx(3.0F);
            secondary.setShadowDy(3.0F);
        }

        // --- Labels ---
        for (int labelId : hub.getLabelIds()) {
            // Labels set no primary overlay or shadow, so those keep the map's values.
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(labelId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);
            nodeStyle.setStrokeWidth(2.0F);

            // Primary — blue
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(0xFF2056B7);
            primary.setFillEnd(0xFF2056B7);

            // Secondary — white
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(0xFFFFFFFF);
            secondary.setFillEnd(0xFFFFFFFF);
            secondary.setOverlay(squareFrameIcon);
            secondary.setOverlayColor(0xFF5A9AE5);
            secondary.setShadowColor(0xFF777777);
            secondary.setShadowDx(3.0F);
            secondary.setShadowDy(3.0F);
        }

        // --- Ticks + Spans: rectangles ---
        SpreadBuilder tickSpanList = new SpreadBuilder(2);
        // Tick ids come before span ids, and both get the same rectangle styling with the wide
        // frame as the secondary overlay.
        tickSpanList.addSpread(hub.getTickIds());
        tickSpanList.addSpread(hub.getSpanIds());
        for (Object tickId : tickSpanList.toArray(new Integer[tickSpanList.size()])) {
            // Elements are boxed Integers, unboxed through Number to match the map's keys.
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(((Number) tickId).intValue());
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(rectFillIcon);
            nodeStyle.setStrokeWidth(1.3F);

            // Primary — blue
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(0xFF2056B7);
            primary.setFillEnd(0xFF2056B7);

            // Secondary — white
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(0xFFFFFFFF);
            secondary.setFillEnd(0xFFFFFFFF);
            secondary.setOverlay(wideFrameIcon);
            secondary.setOverlayColor(0xFF5A9AE5);
            secondary.setShadowColor(0xFF777777);
            secondary.setShadowDx(3.0F);
            secondary.setShadowDy(3.0F);
        }

        // --- Edges: wide rectangles ---
        for (int edgeId : hub.getEdgeIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(edgeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Edges set only shape and secondary overlay, leaving colors, stroke and shadows as
            // created unless another loop lists the id.
            nodeStyle.setShape(wideRectFillIcon);

            nodeStyle.getSecondary().setOverlay(wideRectIcon);
        }

        // --- Dots ---
        for (int dotId : hub.getDotIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(dotId);
            Intrinsics.checkNotNull(nodeStyle);
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            // Dots change only the primary fill, with the same color at both ends.
            primary.setFillStart(0xFFD14ACE);
            primary.setFillEnd(0xFFD14ACE);
        }

        // Returns the hub's map, styled in place.
        return styleMap;
    }
}
