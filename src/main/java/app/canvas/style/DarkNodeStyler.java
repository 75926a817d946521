/*
 * Builds the dark-mode style map. styleNodes resolves eight color resources once, gets a fresh
 * id-to-ButtonStyle map from the hub and assigns an icon to every id. It then runs one loop per
 * category: rows, labels, ticks, edges, dots and spans, in that order. Each loop writes only the
 * shape and paint fields it names, so anything else keeps the value from createElementMap. An id
 * that appears in several category lists ends with the values of the last loop that touches each
 * field.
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
 * Creates and fully styles all button elements for dark mode.
 */
public final class DarkNodeStyler {

    /**
     * Single shared instance; the private constructor prevents further instances and the class
     * holds no per-call state.
     */
    public static final DarkNodeStyler INSTANCE = new DarkNodeStyler();
    private DarkNodeStyler() {}

    /**
     * Resolves a color with a null theme; an unknown resource id throws NotFoundException before
     * the map is created.
     */
    private static int resolveColor(Context context, int resId) {
        return context.getResources().getColor(resId, null);
    }

    public final HashMap styleNodes(Context context, StyleHub hub) {
        // Fails at entry on a null context or hub.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");

        // Base colors from resources
        int mainRowBorderStart = resolveColor(context, IntegerIds.integerResource67);
        int mainRowGradientStart = resolveColor(context, IntegerIds.integerResource63);
        int secondaryGradientStart = resolveColor(context, IntegerIds.integerResource65);
        int secondaryBorderStart = resolveColor(context, IntegerIds.integerResource69);
        int tertiaryGradientStart = resolveColor(context, IntegerIds.integerResource75);
        int mainStroke = resolveColor(context, IntegerIds.integerResource77);
        int mainStrokeBorder = resolveColor(context, IntegerIds.integerResource01);
        int tickOutline = resolveColor(context, IntegerIds.integerResource02);

        IconPaths iconStorage = IconPaths.INSTANCE;
        Path framedBoxIcon = iconStorage.getFramedBox();
        Path cardPathIcon = iconStorage.getCardOutline();
        Path cardTabsIcon = iconStorage.getCardTabs();
        Path squareIcon = iconStorage.getSquare();
        Path rectFillIcon = iconStorage.getRectFill();
        Path wideRectFillIcon = iconStorage.getWideRectFill();

        // Lookups below box each int id to an Integer key; an id missing from this map makes
        // checkNotNull throw.
        HashMap styleMap = hub.createElementMap();

        for (int nodeId : hub.getAllIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(nodeId);
            Intrinsics.checkNotNull(nodeStyle);
            // Icons are set for every id first; no later loop changes them.
            nodeStyle.setIcon(IconPaths.INSTANCE.pathForIndex(nodeId));
        }

        // Rows get the framed-box overlay on both paints, with tickOutline coloring the primary
        // overlay and tertiaryGradientStart the secondary one.
        for (int rowId : hub.getRowIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(rowId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainRowGradientStart);
            primary.setBorderColor(mainRowBorderStart);
            primary.setOverlay(framedBoxIcon);
            primary.setOverlayColor(tickOutline);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(secondaryGradientStart);
            secondary.setBorderColor(secondaryBorderStart);
            secondary.setOverlay(framedBoxIcon);
            secondary.setOverlayColor(tertiaryGradientStart);
        }

        // Labels match rows except that the primary paint gets no overlay path or overlay color,
        // so those keep their values from the map.
        for (int labelId : hub.getLabelIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(labelId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(squareIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainRowGradientStart);
            primary.setBorderColor(mainRowBorderStart);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(secondaryGradientStart);
            secondary.setBorderColor(secondaryBorderStart);
            secondary.setOverlay(framedBoxIcon);
            secondary.setOverlayColor(tertiaryGradientStart);
        }

        // Ticks use the filled rectangle and the card outline as the secondary overlay; the
        // primary overlay is left untouched.
        for (int tickId : hub.getTickIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(tickId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(rectFillIcon);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainRowGradientStart);
            primary.setBorderColor(mainRowBorderStart);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(secondaryGradientStart);
            secondary.setBorderColor(secondaryBorderStart);
            secondary.setOverlay(cardPathIcon);
            secondary.setOverlayColor(tertiaryGradientStart);
        }

        // Edges set only shape and secondary overlay; their colors stay as created unless another
        // loop also lists the id.
        for (int edgeId : hub.getEdgeIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(edgeId);
            Intrinsics.checkNotNull(nodeStyle);
            nodeStyle.setShape(wideRectFillIcon);

            // Secondary
            nodeStyle.getSecondary().setOverlay(cardTabsIcon);
        }

        // Dots change only the primary paint, using the stroke pair of colors; their shape and
        // secondary paint are not set here.
        for (int dotId : hub.getDotIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(dotId);
            Intrinsics.checkNotNull(nodeStyle);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(mainStroke);
            primary.setBorderColor(mainStrokeBorder);
        }

        // Spans swap the row scheme: the primary takes the secondary colors and the secondary
        // takes the main row colors.
        for (int spanId : hub.getSpanIds()) {
            ButtonStyle nodeStyle = (ButtonStyle) styleMap.get(spanId);
            Intrinsics.checkNotNull(nodeStyle);

            // Primary
            ButtonStyle.NodePaint primary = nodeStyle.getPrimary();
            primary.setFillStart(secondaryGradientStart);
            primary.setBorderColor(secondaryBorderStart);

            // Secondary
            ButtonStyle.NodePaint secondary = nodeStyle.getSecondary();
            secondary.setFillStart(mainRowGradientStart);
            secondary.setBorderColor(mainRowBorderStart);
            // Clears the secondary overlay, so a span id also listed as a row, label, tick or edge
            // loses the overlay those earlier loops gave it.
            secondary.setOverlay(null);
        }
        // Returns the hub's map, styled in place.
        return styleMap;
    }
}
