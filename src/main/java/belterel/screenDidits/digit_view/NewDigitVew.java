/*
 * Draws one digit or symbol outline scaled to fill the view, over an optional background bitmap
 * and, when enabled, a small bar gauge. Colors, the bitmap id and the gauge flag live in static
 * fields set through Companion, while each instance keeps its own path and matrix. setVizDigits
 * and applyDigitStyle must run before a size change, because onSizeChanged reads them to build the
 * matrix and load the bitmap. setDigit then picks the path, and onDraw paints the bitmap and bars
 * in view pixels before the glow, fill and thin outline through the matrix.
 */
package belterel.screenDidits.digit_view;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import digits.DigitStyle;
import shapes.DigitPaths;

/**
 * Paints, the bitmap and the viz flag are static, so a style change affects every instance.
 */
public final class NewDigitVew extends AppCompatImageView {

    /**
     * Private copy of the selected shape, filled by setDigit; it starts empty, so nothing is
     * outlined before the first call.
     */
    private final Path digitPath;
    private final Matrix drawMatrix;
    /**
     * Code from 0 to 14 choosing the shape; 12 switches to the active paints, and 1 to 9 also set
     * the bar count.
     */
    private int digit;
    private float scaleX;
    private float scaleY;

    public static final NewDigitVew.Companion Companion = new NewDigitVew.Companion((DefaultConstructorMarker)null);
    /**
     * One bitmap for all instances, replaced by whichever view was resized last and scaled to that
     * view's size.
     */
    private static Bitmap cachedBitmap;
    private static boolean vizDigits;
    private static int bitmapResId;
    private static final Paint thinPaint;
    private static final Paint activeThinPaint;
    private static final Paint normalFillPaint;
    private static final Paint activeFillPaint;
    private static final Paint strokeGlowPaint;
    private static final Paint activeStrokeGlowPaint;
    private static final Paint barPaint;
    private static final Paint activeBarPaint;

    private static final void invalidateView(NewDigitVew view) {
        view.invalidate();
    }

    /**
     * Id 0 yields null, which clears the shared bitmap for every view.
     */
    private final Bitmap loadScaledBitmap(int resId) {
        if (resId == 0) return null;
        Bitmap orig = BitmapFactory.decodeResource(this.getResources(), resId);

        return Bitmap.createScaledBitmap(orig, this.getWidth(), this.getHeight(), true);
    }

    protected void onDraw(Canvas canvas) {

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The bitmap and bars are drawn before setMatrix, so they use view pixels; setMatrix
        // replaces the canvas matrix for the three path layers that follow.
        this.drawCachedBitmap(canvas);
        this.drawBars(canvas);
        canvas.setMatrix(this.drawMatrix);
        this.drawGlow(canvas);
        this.drawFill(canvas);
        this.drawThin(canvas);
    }

    private final void drawCachedBitmap(Canvas canvas) {
        Bitmap bitmap = cachedBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        }
    }

    /**
     * Only with viz digits on and for digits 1 to 9; the digit value is the bar count.
     */
    private final void drawBars(Canvas canvas) {
        if(!vizDigits ) return;
        if ( !( 1 <= digit && digit < 10 ) ) return;

        // The gauge occupies the top 20.5% of the height, since lineTop works out to roomHeight -
        // level·i - level/2. With height 200, roomHeight is 41 and level is about 4.56, so bar 0
        // spans about 38.7 to 41 and bar 8 about 2.3 to 4.6, each half a level tall.
        float roomHeight = 0.205F * this.getHeight();
        float level = roomHeight / 9.0F;
        float offset = 0.5F * level;
        float bottomY = this.getHeight() - roomHeight;
        int i = 0;

        for(int count = digit; i < count; ++i) {
            float shift = level * i;
            float lineTop = this.getHeight() - shift - offset - bottomY;
            float lineBottom = lineTop + offset;
            Paint paint;
            // The first five bars use barPaint, any further ones activeBarPaint.
            if (i < 5) {
                paint = barPaint;
            } else {
                paint = activeBarPaint;
            }
            canvas.drawRect(0, lineBottom, this.getWidth(), lineTop, paint);
        }

    }

    // digit code 12 is drawn with the "active" paints
    private final void drawGlow(Canvas canvas ) {
        Paint paint = strokeGlowPaint;
        // The check is on the normal glow paint, so a glow color of 0 hides the glow for code 12
        // too, whatever its active color.
        if ( paint.getColor() == 0 )  return;
        if (digit == 12) paint = activeStrokeGlowPaint;
        canvas.drawPath(digitPath, paint);

    }

    private final void drawFill(Canvas canvas ) {
        Paint paint;
        // The fill is drawn for every code, with no color check.
        if (digit != 12) {
            paint = normalFillPaint;
        } else {
            paint = activeFillPaint;
        }
        canvas.drawPath(digitPath, paint);
    }

    private final void drawThin(Canvas canvas) {
        Paint paint = thinPaint;
        // As with the glow, a thin color of 0 on the normal paint hides the outline for every
        // code.
        if (paint.getColor() == 0) return;
        if (digit == 12) paint = activeThinPaint;
        canvas.drawPath(digitPath, paint);
    }

    /**
     * Fits the given bounds to the view: a 100×160 box in a 50×80 view gives 0.5 and 0.5.
     */
    private final Pair computeScale(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, false);
        float scaleBaseX = this.getWidth() / bounds.width();
        float scaleBaseY = this.getHeight() / bounds.height();
        return TuplesKt.to(scaleBaseX, scaleBaseY);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updatePath();
    }

    private final void updatePath() {
        // Every shape is scaled by the same shared bounding box, so digits keep their relative
        // size and position.
        Pair scale = this.computeScale(DigitPaths.INSTANCE.getPathBound());
        float sx = ((Number)scale.getFirst()).floatValue();
        float sy = ((Number)scale.getSecond()).floatValue();
        this.scaleX = sx;

        float compactScale = sy;
        // With viz digits the digit is shrunk to 85% height and moved down 15% of the height.
        if ( vizDigits ){ compactScale = 0.85F * sy;}
        this.scaleY = compactScale;

        // setScale replaces the whole matrix, so repeated size changes never stack the
        // translation.
        this.drawMatrix.setScale(sx, compactScale);
        if ( vizDigits)  {
            float offset = 0.14999998F * this.getHeight();
            this.drawMatrix.postTranslate(0.0F, offset);
        }
        // Reloaded here so the shared bitmap matches this view's new size.
        cachedBitmap = this.loadScaledBitmap(bitmapResId);
    }

    /**
     * Nothing is redrawn here, so the caller must invalidate. Codes 10 and 11 share a shape, and
     * any code outside 0 to 14 gives an empty path, leaving only the bitmap drawn.
     */
    public final void setDigit(int digit) {

        Path path;
        switch (digit){
            case 0:  path= DigitPaths.INSTANCE.getDigitPath0();  break;
            case 1:  path =DigitPaths.INSTANCE.getDigitPath1(); break;
            case 2:  path =DigitPaths.INSTANCE.getDigitPath2(); break;
            case 3:  path =DigitPaths.INSTANCE.getDigitPath3(); break;
            case 4: path =DigitPaths.INSTANCE.getDigitPath4(); break;
            case 5: path =DigitPaths.INSTANCE.getDigitPath5(); break;
            case 6: path =DigitPaths.INSTANCE.getDigitPath6(); break;
            case 7: path =DigitPaths.INSTANCE.getDigitPath7(); break;
            case 8: path =DigitPaths.INSTANCE.getDigitPath8(); break;
            case 9: path =DigitPaths.INSTANCE.getDigitPath9(); break;
            case 10, 11: path =DigitPaths.INSTANCE.getSymbolPath10(); break;
            case 12: path =DigitPaths.INSTANCE.getSymbolPath12(); break;
            case 13: path =DigitPaths.INSTANCE.getSymbolPath13(); break;
            case 14: path =DigitPaths.INSTANCE.getSymbolPath14(); break;
            default: path =new Path(); break;
        }

        // set copies the shared shape, so the DigitPaths path is never modified through this view.
        this.digitPath.set(path);
        this.digit = digit;
    }

    public NewDigitVew(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.digitPath = new Path();
        this.drawMatrix = new Matrix();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        // Software layer so the glow's BlurMaskFilter is applied; hardware-accelerated drawing
        // ignores mask filters on many Android versions.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (this.isInEditMode()) {
            this.post(() -> invalidateView(NewDigitVew.this));
        }

    }

    /**
     * Code-only constructor with the same setup as the XML one.
     */
    public NewDigitVew(Context context) {

        super(context);
        this.digitPath = new Path();
        this.drawMatrix = new Matrix();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (this.isInEditMode()) {
            this.post(() -> invalidateView(NewDigitVew.this));
        }

    }

    static {

        // Active paints start as copies of the normal ones and differ only after applyDigitStyle.
        Paint thin = new Paint();
        thin.setColor(Color.YELLOW);
        thin.setStyle(Paint.Style.STROKE);
        thin.setStrokeJoin(Paint.Join.ROUND);
        thin.setStrokeWidth(1.1F);
        thin.setAntiAlias(true);
        thinPaint = thin;
        activeThinPaint = new Paint(thinPaint);

        Paint fill = new Paint();
        fill.setColor(-26368);
        fill.setAlpha(210);
        fill.setStyle(Paint.Style.FILL);
        fill.setAntiAlias(true);
        normalFillPaint = fill;
        activeFillPaint = new Paint(normalFillPaint);

        Paint glow = new Paint();
        glow.setColor(-1095417);
        glow.setStyle(Paint.Style.STROKE);
        glow.setStrokeWidth(10.0F);
        glow.setMaskFilter(new BlurMaskFilter(10.0F, BlurMaskFilter.Blur.NORMAL));
        glow.setStrokeJoin(Paint.Join.ROUND);
        glow.setDither(true);
        strokeGlowPaint = glow;
        activeStrokeGlowPaint = new Paint(strokeGlowPaint);

        // The two bar paints are separate objects, not copies.
        Paint bars = new Paint();
        bars.setColor(-7057919);
        bars.setAntiAlias(true);
        barPaint = bars;
        bars = new Paint();
        bars.setColor(-31231);
        bars.setAntiAlias(true);
        activeBarPaint = bars;
    }

    /**
     * The getters hand out the live shared paints; changing one restyles every instance on its
     * next draw but triggers no redraw.
     */
    public static final class Companion {

        public final Paint getThinPaint() {
            return NewDigitVew.thinPaint;
        }

        public final Paint getActiveThinPaint() {
            return activeThinPaint;
        }

        public final Paint getNormalFillPaint() {
            return normalFillPaint;
        }

        public final Paint getActiveFillPaint() {
            return activeFillPaint;
        }

        public final Paint getStrokeGlowPaint() {
            return strokeGlowPaint;
        }

        public final Paint getActiveStrokeGlowPaint() {
            return activeStrokeGlowPaint;
        }

        public final Paint getBarPaint() {
            return barPaint;
        }

        public final Paint getActiveBarPaint() {
            return activeBarPaint;
        }

        /**
         * Read in updatePath and drawBars, so the digit's layout changes after the next size
         * change but the bars change on the next draw.
         */
        public final void setVizDigits(boolean enabled) {
            NewDigitVew.vizDigits = enabled;
        }

        /**
         * Updates every view's paints at once without invalidating; the bitmap id takes effect on
         * the next size change. Both thin paints get the same stroke width.
         */
        public final void applyDigitStyle(DigitStyle digitStyle) {

            Intrinsics.checkNotNullParameter(digitStyle, "digitStyle");
            getNormalFillPaint().setColor(digitStyle.getFillColor());
            getActiveFillPaint().setColor(digitStyle.getActiveFillColor());
            getStrokeGlowPaint().setColor(digitStyle.getGlowColor());
            getActiveStrokeGlowPaint().setColor(digitStyle.getActiveGlowColor());
            getBarPaint().setColor(digitStyle.getBarColor());
            getActiveBarPaint().setColor(digitStyle.getActiveBarColor());
            getThinPaint().setColor(digitStyle.getThinColor());
            getActiveThinPaint().setColor(digitStyle.getActiveThinColor());
            getThinPaint().setStrokeWidth(digitStyle.getThinStrokeWidth());
            getActiveThinPaint().setStrokeWidth(digitStyle.getThinStrokeWidth());
            NewDigitVew.bitmapResId = digitStyle.getBitmapResId();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
