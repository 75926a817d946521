/*
 * Builds the highlight style map from literal colors and two dimension resource ids. styleNodes
 * gets a fresh id-to-ButtonStyle map from the hub and assigns every id its icon. It then applies
 * layered passes where later passes override earlier ones: rows and labels, labels alone, ticks
 * with spans and marks, strips with spans, spans alone, and edges. Reordering the passes changes
 * the result, because labels and spans each pass through several loops and keep only the last
 * value written to each field.
 */
package app.canvas.style;

import resources.DimenIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import android.content.Context;
import android.graphics.Path;

import buttons.ButtonStyle;
import icons.IconPaths;

import java.util.HashMap;

/**
 * Creates and fully styles all button elements for the highlight scheme,
 * using fixed colors.
 */
public final class HighlightNodeStyler {

    /**
     * Single shared instance; the private constructor prevents others, and no state is kept
     * between calls.
     */
    public static final HighlightNodeStyler INSTANCE = new HighlightNodeStyler();
    private HighlightNodeStyler() {}

    /**
     * The context is only null-checked here; colors are literals and sizes come from DimenIds.
     */
    public final HashMap styleNodes(Context context, StyleHub hub) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");

        IconPaths iconStorage = IconPaths.INSTANCE;
        Path squareIcon = iconStorage.getSquare();
        Path rectFillIcon = iconStorage.getRectFill();
        Path wideRectFillIcon = iconStorage.getWideRectFill();

        // Dimension resources for the two paint states
        int primarySize = DimenIds.primaryPaintSize;
        int secondarySize = DimenIds.secondaryPaintSize;

        // Lookups below box each int id to an Integer key; an id the hub lists but this map lacks
        // makes checkNotNull throw.
        HashMap styleMap = hub.createElementMap();

        for (int nodeId : hub.getAllIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(nodeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Icons are set once per id; no later pass changes them.
            nodeStyle.setIcon(IconPaths.INSTANCE.pathForIndex(nodeId));
        }

        // --- Rows + Labels: square shape, gray paints ---
        SpreadBuilder rowAndLabelList = new SpreadBuilder(2);
        // Rows are added before labels, so labels get this base pass and are then partly
        // overridden by the label-only loop that follows.
        rowAndLabelList.addSpread(hub.getRowIds());
        rowAndLabelList.addSpread(hub.getLabelIds());
        for (Object rowId : rowAndLabelList.toArray(new Integer[rowAndLabelList.size()])) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(((Number) rowId).intValue());
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);
            // Shrinks the element to 0.7 of its size on both axes, shifts it by -3 and turns the
            // shadow off; the label pass keeps these values.
            nodeStyle.setStrokeWidth(0.0F);
            nodeStyle.setScaleX(0.7F);
            nodeStyle.setScaleY(0.7F);
            nodeStyle.setOffset(-3.0F);
            nodeStyle.setShadowEnabled(false);
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(0xFF999999);
            primary.setFillEnd(0xFF999999);
            // Only rows keep these dimension ids, because the label pass resets both sizes to 0.
            primary.setSizeRes(primarySize);
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(0xFF111111);
            secondary.setFillEnd(0xFF111111);
            secondary.setSizeRes(secondarySize);
        }

        // --- Labels: yellow secondary paint ---
        for (int labelId : hub.getLabelIds()) {
            // Runs after the row-and-label pass, replacing that pass's stroke width, sizes and
            // secondary fill with a 1.5 stroke, zero sizes and the secondary colors below; the
            // square shape, scale, offset and gray primary fill are kept.
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(labelId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setStrokeWidth(1.5F);
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setSizeRes(0);
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setSizeRes(0);
            secondary.setFillStart(0xFFFFC902);
            secondary.setFillEnd(0xFFFFC902);
            secondary.setBorderColor(0xFFE17909);
        }

        // --- Ticks, Spans, Marks: rect shape, gray paints ---
        SpreadBuilder tickSpanMarkList = new SpreadBuilder(3);
        // Spans pass through this loop and two more; a span ends with the filled rectangle shape
        // and these paint colors, but with the stroke width 4.0 and the 0.85 by 0.5 scale from the
        // span-only loop.
        tickSpanMarkList.addSpread(hub.getTickIds());
        tickSpanMarkList.addSpread(hub.getSpanIds());
        tickSpanMarkList.addSpread(hub.getMarkIds());
        for (Object tickId : tickSpanMarkList.toArray(new Integer[tickSpanMarkList.size()])) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(((Number) tickId).intValue());
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(rectFillIcon);
            nodeStyle.setScaleX(1.0F);
            nodeStyle.setScaleY(0.65F);
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(0xFF999999);
            primary.setFillEnd(0xFF999999);
            primary.setSizeRes(0);
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(0xFF111111);
            // The secondary fill runs between two different colors here, unlike the row pass,
            // where start and end match.
            secondary.setFillEnd(0xFF999999);
            secondary.setSizeRes(0);
        }

        // --- Strips + Spans: no dimension resource ---
        SpreadBuilder stripSpanList = new SpreadBuilder(2);
        // Strips only have their sizes cleared here, so every other strip field keeps its value
        // from createElementMap.
        stripSpanList.addSpread(hub.getStripIds());
        stripSpanList.addSpread(hub.getSpanIds());
        for (Object sId : stripSpanList.toArray(new Integer[stripSpanList.size()])) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(((Number) sId).intValue());
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.getPrimary().setSizeRes(0);
            nodeStyle.getSecondary().setSizeRes(0);
        }

        // --- Spans: own stroke width and scale ---
        for (int spanId : hub.getSpanIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(spanId);
            Intrinsics.checkNotNull(nodeStyle);
            // Last pass over spans, so these stroke and scale values override the 1.0 by 0.65
            // scale set by the tick pass.
            nodeStyle.setStrokeWidth(4.0F);
            nodeStyle.setScaleX(0.85F);
            nodeStyle.setScaleY(0.5F);
        }

        // --- Edges: wide rect shape ---
        for (int edgeId : hub.getEdgeIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(edgeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Edges get the wide rectangle and zero sizes; their colors are not set here.
            nodeStyle.setShape(wideRectFillIcon);
            nodeStyle.getPrimary().setSizeRes(0);
            nodeStyle.getSecondary().setSizeRes(0);
        }

        // Returns the hub's map, styled in place.
        return styleMap;
    }
}
