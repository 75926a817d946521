/*
 * Fills a fresh per-id style map for the ceramic and silver skins by running StyleHub's
 * overlapping id groups through a fixed sequence of loops. Every id first gets its icon path.
 * After that, each loop rewrites only the fields it sets, so an id in several groups keeps, for
 * each field, the value from the last loop that touched it. The loop order is therefore part of
 * the result: labels refine the shared row styling, strips and spans refine the tick styling, and
 * edges and pairs finish last.
 */
package app.canvas.style;

import resources.DimenIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;

import buttons.ButtonStyle;
import icons.IconPaths;

import java.util.HashMap;

/**
 * Builds the button style map shared by the ceramic and silver skins.
 */
public final class CeramicStyle {

    public static final CeramicStyle INSTANCE = new CeramicStyle();

    private CeramicStyle() {}

    public final HashMap buildStyleMap(Context context, StyleHub hub) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hub, "hub");
        IconPaths icons = IconPaths.INSTANCE;
        Path square = icons.getSquare();
        Path rectFill = icons.getRectFill();
        Path wideFill = icons.getWideRectFill();
        int white = Color.WHITE;
        int darkColor = -15459534;

        int keyRes = DimenIds.keyBackground;
        int keyPressedRes = DimenIds.keyBackgroundPressed;
        int labelRes = DimenIds.labelBackground;
        int labelPressedRes = DimenIds.labelBackgroundPressed;
        int tickRes = DimenIds.tickBackground;
        int stripRes = DimenIds.stripBackground;
        int tickPressedRes = DimenIds.tickBackgroundPressed;
        int stripPressedRes = DimenIds.stripBackgroundPressed;

        // Keys are the 37 ids 0 to 36, and every group read below is a subset of them, so the
        // checkNotNull after each lookup holds for the groups as defined.
        HashMap styleMap = hub.createElementMap();

        for (int id : hub.getAllIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ((ButtonStyle) entry).setIconPath(IconPaths.INSTANCE.pathForIndex(id));
        }

        // Row and label ids are joined into one 21-element array so both get the same base styling
        // in one pass.
        SpreadBuilder rowAndLabel = new SpreadBuilder(2);
        rowAndLabel.addSpread(hub.getRowIds());
        rowAndLabel.addSpread(hub.getLabelIds());
        Object[] rowAndLabelIds = rowAndLabel.toArray(new Integer[rowAndLabel.size()]);

        for (Object idObject : rowAndLabelIds) {
            int id = ((Number) idObject).intValue();
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(square);
            style.setInset(0.0F);
            style.setWidthFactor(0.7F);
            style.setHeightFactor(0.8F);
            style.setCornerRadius(5.0F);

            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(white);
            normal.setTextColor(white);
            normal.setBackgroundResource(keyRes);

            ButtonStyle.NodePaint pressed = style.getPressedPaint();
            pressed.setFillColor(darkColor);
            pressed.setTextColor(darkColor);
            pressed.setBackgroundResource(keyPressedRes);
        }

        // This must follow the row/label pass: labels keep that pass's shape, size factors and
        // colors but get inset 1.5 instead of 0.0 and the label backgrounds.
        for (int id : hub.getLabelIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setInset(1.5F);

            style.getNormalPaint().setBackgroundResource(labelRes);

            style.getPressedPaint().setBackgroundResource(labelPressedRes);
        }

        // This array has 18 entries; 32 and 25 are both ticks and spans, so they are written twice
        // with identical values.
        SpreadBuilder tickSpanMark = new SpreadBuilder(3);
        tickSpanMark.addSpread(hub.getTickIds());
        tickSpanMark.addSpread(hub.getSpanIds());
        tickSpanMark.addSpread(hub.getMarkIds());
        Object[] tickSpanMarkIds = tickSpanMark.toArray(new Integer[tickSpanMark.size()]);

        for (Object idObject : tickSpanMarkIds) {
            int id = ((Number) idObject).intValue();
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(rectFill);
            style.setWidthFactor(1.0F);
            style.setHeightFactor(0.65F);

            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(white);
            normal.setTextColor(white);
            normal.setBackgroundResource(tickRes);

            ButtonStyle.NodePaint pressed = style.getPressedPaint();
            pressed.setFillColor(darkColor);
            pressed.setTextColor(white);
            pressed.setBackgroundResource(tickPressedRes);
        }

        // Changes backgrounds only, so strip ids 1 to 4 and the spans keep the tick shape, sizes
        // and colors.
        SpreadBuilder stripAndSpan = new SpreadBuilder(2);
        stripAndSpan.addSpread(hub.getStripIds());
        stripAndSpan.addSpread(hub.getSpanIds());
        Object[] stripAndSpanIds = stripAndSpan.toArray(new Integer[stripAndSpan.size()]);

        for (Object idObject : stripAndSpanIds) {
            int id = ((Number) idObject).intValue();
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;

            style.getNormalPaint().setBackgroundResource(stripRes);

            style.getPressedPaint().setBackgroundResource(stripPressedRes);
        }

        // For id 32, the tick pass gives rectFill at 1.0 x 0.65, the strip/span pass gives strip
        // backgrounds, and this pass sets inset 4.0 at 0.85 x 0.5, which is the final state.
        for (int id : hub.getSpanIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setInset(4.0F);
            style.setWidthFactor(0.85F);
            style.setHeightFactor(0.5F);
        }

        // Edge ids are all ticks, so only the shape really changes here; the backgrounds are
        // rewritten to the same tick resources they already had.
        for (int id : hub.getEdgeIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setShape(wideFill);

            style.getNormalPaint().setBackgroundResource(tickRes);

            style.getPressedPaint().setBackgroundResource(tickPressedRes);
        }

        // Pair ids 5 and 6 are labels too, so this pass changes their size from 0.7 x 0.8 to 0.8 x
        // 0.95 and sets their normal colors. Their pressed paint stays as the row/label pass left
        // it.
        for (int id : hub.getPairIds()) {
            Object entry = styleMap.get(id);
            Intrinsics.checkNotNull(entry);
            ButtonStyle style = (ButtonStyle) entry;
            style.setWidthFactor(0.8F);
            style.setHeightFactor(0.95F);

            ButtonStyle.NodePaint normal = style.getNormalPaint();
            normal.setFillColor(-31504);
            normal.setTextColor(-31504);
        }

        return styleMap;
    }
}
