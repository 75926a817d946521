/*
 * Fills a fresh per-id style map for the satin skin, with colors read from resources once through
 * resolveColor and outline paths fetched once from IconPaths. After every id gets its icon path,
 * the code styles rows, then labels, then ticks with spans, then edges, and finally dots with
 * spans. Later loops overwrite only the fields they set, so ids in several groups end with the
 * last value written. Mark ids get no pass here, so beyond their icon path they keep whatever a
 * new ButtonStyle holds.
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
 * Builds the button style map for the satin skin.
 */
public final class SatinStyle {

    public static final SatinStyle INSTANCE = new SatinStyle();

    private SatinStyle() {}

    /**
     * Uses Resources.getColor with a null theme, so the color is read without theme attributes. An
     * id missing from the resources raises Resources.NotFoundException and aborts the whole build.
     */
    private static int resolveColor(Context context, int colorId) {
        return context.getResources().getColor(colorId, null);
    }

    public final HashMap buildStyleMap(Context context, StyleHub hub) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");
        int faceColor = resolveColor(context, IntegerIds.satinFace);
        int pressedFaceColor = resolveColor(context, IntegerIds.satinFacePressed);
        int borderColor = resolveColor(context, IntegerIds.satinBorder);
        int pressedBorderColor = resolveColor(context, IntegerIds.satinShadow);
        int accentColor = resolveColor(context, IntegerIds.satinAccent);
        int shadowColor = resolveColor(context, IntegerIds.satinShadow);

        // Only IconPaths.INSTANCE is read here, and all paths are fetched once. Every matching
        // entry gets the same Path objects.
        IconPaths icons = IconPaths.INSTANCE;
        Path squareFrame = icons.getSquareFrame();
        Path wideFrame = icons.getWideFrame();
        Path wideRect = icons.getWideRect();
        Path square = icons.getSquare();
        Path rectFill = icons.getRectFill();
        Path wideFill = icons.getWideRectFill();
        HashMap styleMap = hub.createElementMap();

        for (int id : hub.getAllIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ((ButtonStyle) entry).setIconPath(IconPaths.INSTANCE.pathForIndex(id));
        }

        // Rows get no size factors or corner radius in this builder, so those fields stay as the
        // new ButtonStyle left them.
        for (int id : hub.getRowIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(square);
            style.setInset(0.0F);

            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(faceColor);
            normal.setTextColor(faceColor);
            normal.setOverlay(squareFrame);
            normal.setBorderColor(borderColor);
            normal.setShadowColor(shadowColor);
            normal.setShadowDx(3.0F);
            normal.setShadowDy(3.0F);

            ButtonStyle.NodePaint pressed = style.getPressedPaint();
            pressed.setFillColor(pressedFaceColor);
            pressed.setTextColor(faceColor);
            pressed.setOverlay(squareFrame);
            pressed.setBorderColor(pressedBorderColor);
            pressed.setShadowColor(shadowColor);
            pressed.setShadowDx(3.0F);
            pressed.setShadowDy(3.0F);
        }

        // Labels show the overlay outline, border and 3.0 shadow offset only when pressed; their
        // normal paint gets fill and text color alone.
        for (int id : hub.getLabelIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(square);
            style.setInset(1.3F);

            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(faceColor);
            normal.setTextColor(faceColor);

            ButtonStyle.NodePaint pressed = style.getPressedPaint();
            pressed.setFillColor(pressedFaceColor);
            pressed.setTextColor(pressedFaceColor);
            pressed.setOverlay(squareFrame);
            pressed.setBorderColor(pressedBorderColor);
            pressed.setShadowColor(shadowColor);
            pressed.setShadowDx(3.0F);
            pressed.setShadowDy(3.0F);
        }

        // Tick and span ids give 15 entries with 32 and 25 repeated; the repeats write identical
        // values.
        SpreadBuilder tickAndSpan = new SpreadBuilder(2);
        tickAndSpan.addSpread(hub.getTickIds());
        tickAndSpan.addSpread(hub.getSpanIds());
        Object[] tickAndSpanIds = tickAndSpan.toArray(new Integer[tickAndSpan.size()]);

        for (Object idObject : tickAndSpanIds) {
            int id = ((Number) idObject).intValue();
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(rectFill);
            style.setInset(1.3F);

            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(faceColor);
            normal.setTextColor(faceColor);

            ButtonStyle.NodePaint pressed = style.getPressedPaint();
            pressed.setFillColor(pressedFaceColor);
            pressed.setTextColor(pressedFaceColor);
            pressed.setOverlay(wideFrame);
            pressed.setBorderColor(pressedBorderColor);
            pressed.setShadowColor(shadowColor);
            pressed.setShadowDx(3.0F);
            pressed.setShadowDy(3.0F);
        }

        // Edge ids are all tick ids, so these entries already have rectFill and a wideFrame
        // pressed overlay. This pass swaps both: the shape becomes the wide fill and the pressed
        // overlay becomes wideRect.
        for (int id : hub.getEdgeIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(wideFill);

            style.getPressedPaint().setOverlay(wideRect);
        }

        // Final pass: dots and spans switch their normal fill and text to the accent color, while
        // their pressed paints keep what earlier loops set. Dot 5 is a label, 1 is a tick, and 28
        // is both a tick and an edge. For id 28 the result is wideFill with inset 1.3, a wideRect
        // pressed overlay and accent normal colors.
        SpreadBuilder dotAndSpan = new SpreadBuilder(2);
        dotAndSpan.addSpread(hub.getDotIds());
        dotAndSpan.addSpread(hub.getSpanIds());
        Object[] dotAndSpanIds = dotAndSpan.toArray(new Integer[dotAndSpan.size()]);

        for (Object idObject : dotAndSpanIds) {
            int id = ((Number) idObject).intValue();
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(accentColor);
            normal.setTextColor(accentColor);
        }

        return styleMap;
    }
}
