/*
 * Draws up to nine horizontal bars stacked from the bottom of the view, the lowest five with the
 * first paint and the rest with the second; the paint getters let callers recolor them.
 */
package belterel.screenDidits.digit_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Render'n only bars
 */

public final class NewDiditLinesVew extends View {

  /**
   * The height is split into this many equal slots, one per bar.
   */
  private final int totalLines;
  private final float lineGapRatio;
  private final int solidLineCount;
  private int visibleLines;
  private final Paint paintSolid1;
  private final Paint paintSolid2;

  public Paint getPaintSolid1() {
    return paintSolid1;
  }

  public Paint getPaintSolid2() {
    return paintSolid2;
  }

  public NewDiditLinesVew(Context context, AttributeSet attrs) {
    super(context, attrs);

    totalLines = 9;
    lineGapRatio = 0.45f;
    solidLineCount = 5;
    visibleLines = 9;

    paintSolid1 = new Paint();
    paintSolid1.setColor(0xFF944E01);
    paintSolid1.setStyle(Paint.Style.FILL);
    paintSolid1.setAntiAlias(true);

    paintSolid2 = new Paint();
    paintSolid2.setColor(0xFFFF8601);
    paintSolid2.setStyle(Paint.Style.FILL);
    paintSolid2.setAntiAlias(true);

    if (isInEditMode()) {
      post(() -> NewDiditLinesVew.this.invalidate());
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // This is integer division: a 95-pixel view gives 10-pixel slots and leaves 5 pixels unused at
    // the top. Each bar fills the lower 45% of its slot, so with 90 pixels bar 0 spans 85.5 to 90
    // and bar 8 spans 5.5 to 10.
    final var lineHeight = getHeight() / totalLines;
    final var gapPixels = lineGapRatio * lineHeight;

    for (var i = 0; i < visibleLines; i++) {
      var top = getHeight() - i * lineHeight - gapPixels;
      var bottom = top + gapPixels;
      Paint paint;
      if (i < solidLineCount) {
        paint = paintSolid1;
      } else {
        paint = paintSolid2;
      }
      canvas.drawRect(0, bottom, getWidth(), top, paint);
    }

  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }
}
