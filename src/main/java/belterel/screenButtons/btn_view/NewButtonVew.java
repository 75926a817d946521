/*
 * Draws one on-screen button whose look comes from a ButtonStyle chosen by the view's numeric tag.
 * It draws a state bitmap in view pixels, then an icon with its shadow, a glow, and a back fill
 * with border, all in path coordinates mapped by one matrix. setStyleToPaticularButton copies
 * colors, paths, scale, offsets and bitmap ids into per-state paints and fields. onSizeChanged
 * then builds the matrix, loads the bitmaps and shifts the shadow paths, so the style must be
 * applied before a size change that onSizeChanged accepts. setChecked picks which of the two paint
 * sets onDraw uses.
 */
package belterel.screenButtons.btn_view;

import kotlin.Pair;
import kotlin.TuplesKt;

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
import android.view.View;

import app.canvas.style.StyleHub;

import buttons.ButtonStyle;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NewButtonVew extends View {
   private final String logTag;
   /**
    * Marker paints used only in the layout editor preview.
    */
   private final Paint editCirclePaint;
   private final Paint editRectPaint;
   /**
    * Each visual part has a normal and a checked paint; the checked one starts as a copy of the
    * normal one and is recolored by the style.
    */
   private final Paint normalBackPaint;
   private final Paint checkedBackPaint;
   private final Paint normalGlowPaint;
   private final Paint checkedGlowPaint;
   private final Paint normalIconPaint;
   private final Paint checkedIconPaint;
   private final Paint normalShadowPaint;
   private final Paint checkedShadowPaint;
   private final Paint normalBorderPaint;
   private final Paint checkedBorderPaint;
   /**
    * Background bitmaps decoded from the style's resource ids at the current view size; null when
    * the id is 0.
    */
   private Bitmap normalBitmap;
   private Bitmap checkedBitmap;
   /**
    * Extra scale from the style, applied around the view center after the path is fitted to the
    * view; 1 means none.
    */
   private float scaleX;
   private float scaleY;
   /**
    * Translation in view pixels, applied last, after both scales.
    */
   private float offsetX;
   private float offsetY;
   /**
    * Shadow offsets for the normal and checked icon, in path coordinates, so the matrix scales
    * them along with the icon.
    */
   private float normalOffsetX;
   private float normalOffsetY;
   private float pressedOffsetX;
   private float pressedOffsetY;
   /**
    * Resource ids kept so the bitmaps can be reloaded whenever the size changes; 0 means no
    * bitmap.
    */
   private int normalResId;
   private int checkedResId;
   /**
    * When true, bitmaps are square with the view's shorter side and centered horizontally;
    * otherwise they stretch to the full view.
    */
   private boolean useViewSize;
   private boolean checked;
   /**
    * Outline shared by the glow, back fill and border; its contents are replaced from the style,
    * but the instance itself is kept.
    */
   private final Path clipPath;
   /**
    * Its bounds set the box that computeScale stretches to the view; null leaves the scale at 1.
    */
   private Path basePath;
   private Path normalPath;
   private Path checkedPath;
   /**
    * Copies of the icon paths shifted by the shadow offsets, rebuilt in updateOffsetPaths.
    */
   private Path normalOffsetPath;
   private Path checkedOffsetPath;
   /**
    * Path-to-view mapping used for everything except the background bitmap.
    */
   private final Matrix drawMatrix;

   private static final void invalidateView(NewButtonVew view) {
      view.invalidate();
   }

   /**
    * Returns null for id 0. With useViewSize, a 300×200 view gives a 200×200 bitmap; otherwise the
    * bitmap is 300×200. It is called from updateMatrix, so it uses the size laid out at that
    * moment.
    */
   private final Bitmap loadScaledBitmap(int resId) {
      if (resId == 0) return null;
      Bitmap orig = BitmapFactory.decodeResource(this.getResources(), resId);
      Pair size = TuplesKt.to(this.useViewSize ? minSide(this) : this.getWidth(), this.useViewSize ? minSide(this) : this.getHeight());
      return Bitmap.createScaledBitmap(orig, ((Number)size.getFirst()).intValue(), ((Number)size.getSecond()).intValue(), true);
   }

   /**
    * Shorter side of the view, used as the edge of square bitmaps.
    */
   private static final int minSide(NewButtonVew view) {
      return Math.min(view.getWidth(), view.getHeight());
   }

   /**
    * Redraws only on an actual change and only once the view has a size; before layout, the new
    * state is simply used on the first draw.
    */
   public final void setChecked(boolean value) {
      if (this.checked != value) {
         this.checked = value;
         if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.invalidate();
         }

      }
   }

   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      // A view with zero width or height draws nothing.
      if (this.getWidth() != 0 && this.getHeight() != 0) {
         // In the layout editor, a fixed named style is applied on every draw. The icon is only
         // fitted to the view, without the style's scale or offset.
         if (this.isInEditMode()) {
            StyleHub styleHub = StyleHub.INSTANCE;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.setStyleToPaticularButton(styleHub.selectStyleMap(context, "tag_skin_dark_1"));
            Pair scale = this.computeScale(this.basePath, this.getWidth(), this.getHeight());
            float sx = ((Number)scale.getFirst()).floatValue();
            float sy = ((Number)scale.getSecond()).floatValue();
            // Marker circle and frame are drawn in view pixels, before the matrix is set.
            canvas.drawCircle(20.0F, 20.0F, 15.0F, this.editCirclePaint);
            canvas.drawRect(0.0F, 0.0F, this.getWidth(), this.getHeight(), this.editRectPaint);
            Matrix editMatrix = new Matrix();
            editMatrix.setScale(sx, sy);
            canvas.setMatrix(editMatrix);
            this.drawIcon(canvas);
         } else {
            // The background goes first, before setMatrix, so the bitmap is placed in view pixels;
            // setMatrix replaces the canvas matrix rather than combining with it.
            this.drawBackground(canvas);
            canvas.setMatrix(this.drawMatrix);
            this.drawIcon(canvas);
            this.drawGlow(canvas);
         }

         // Drawn last in both modes with the matrix still set, so the clip outline sits in the
         // same coordinates as the icon and is painted over the icon and glow.
         this.drawBorder(canvas);
      }
   }

   private final void drawBackground(Canvas canvas) {
      // Horizontal centering applies only to square bitmaps: a 300-wide view with a 200-wide
      // bitmap gives tx = 50. The integer division drops the half pixel for odd differences, and
      // the top is always 0.
      float tx = (!this.useViewSize ? 0 : (this.getWidth() - (this.normalBitmap != null ? this.normalBitmap.getWidth() : 0)) / 2);
      float ty = 0;
      // A state with no bitmap draws nothing here.
      if (!this.checked && this.normalBitmap != null) {
         canvas.drawBitmap(this.normalBitmap, tx, ty, null);
      } else if (this.checked && this.checkedBitmap != null) {
         canvas.drawBitmap(this.checkedBitmap, tx, ty, null);
      }

   }

   private final void drawGlow(Canvas canvas) {
      // A glow color of 0 skips the glow for that state.
      if (!this.checked) {
         if (!(this.normalGlowPaint.getColor() == 0)) {
            canvas.drawPath(this.clipPath, this.normalGlowPaint);
         }

      } else if (!(this.checkedGlowPaint.getColor() == 0)) {
         canvas.drawPath(this.clipPath, this.checkedGlowPaint);
      }
   }

   private final void drawIcon(Canvas canvas) {
      // The shadow is drawn before the icon so the icon lies on top; null paths are skipped.
      if (!this.checked) {
         if (this.normalOffsetPath != null) {
            canvas.drawPath(this.normalOffsetPath, this.normalShadowPaint);
         }

         if (this.normalPath != null) {
            canvas.drawPath(this.normalPath, this.normalIconPaint);
         }

      } else {
         if (this.checkedOffsetPath != null) {
            canvas.drawPath(this.checkedOffsetPath, this.checkedShadowPaint);
         }

         if (this.checkedPath != null) {
            canvas.drawPath(this.checkedPath, this.checkedIconPaint);
         }

      }
   }

   private final void drawBorder(Canvas canvas) {
      if (!this.checked) {
         canvas.drawPath(this.clipPath, this.normalBackPaint);
         // Android treats a stroke width of 0 as a one-pixel hairline, so this check is what makes
         // 0 mean no border; the back fill is still drawn.
         if (this.normalBorderPaint.getStrokeWidth() == 0.0F) {
            return;
         }

         canvas.drawPath(this.clipPath, this.normalBorderPaint);
      } else {
         canvas.drawPath(this.clipPath, this.checkedBackPaint);
         if (this.checkedBorderPaint.getStrokeWidth() == 0.0F) {
            return;
         }

         canvas.drawPath(this.clipPath, this.checkedBorderPaint);
      }

   }

   /**
    * Example: going from 100×100 to 103×100 gives oldw - w = -3, which is skipped; going to 104
    * gives -4 and rebuilds. When a change is skipped, the matrix, bitmaps and shadow paths stay at
    * the old size. Growing from 0×0 to at most 3 pixels each way is also skipped.
    */
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      // size changes of only a few pixels in both directions are ignored
      if ((oldw - w < -3 || oldw - w >= 4) || (oldh - h < -3 || oldh - h >= 4)) {
         super.onSizeChanged(w, h, oldw, oldh);
         this.updateMatrix(w, h);
      }
   }

   private final void updateMatrix(int width, int height) {
      // Example: basePath bounds of 50×50 in a 200×100 view give base factors 4 and 2. A style
      // scale of 0.8 then shrinks the result around (100, 50), and the offset shifts it in view
      // pixels.
      Pair scale = this.computeScale(this.basePath, width, height);
      float baseScaleX = ((Number)scale.getFirst()).floatValue();
      float baseScaleY = ((Number)scale.getSecond()).floatValue();
      this.drawMatrix.reset();
      this.drawMatrix.setScale(baseScaleX, baseScaleY);
      this.drawMatrix.postScale(this.scaleX, this.scaleY, width / 2.0F, height / 2.0F);
      this.drawMatrix.postTranslate(this.offsetX, this.offsetY);
      // Bitmaps are reloaded on every accepted size change so they match the new size.
      this.normalBitmap = this.loadScaledBitmap(this.normalResId);
      this.checkedBitmap = this.loadScaledBitmap(this.checkedResId);
      this.updateOffsetPaths();
   }

   private final void updateOffsetPaths() {
      Path offsetPath;
      // The copy leaves the style's own path unshifted; the offsets are in path coordinates, so
      // the matrix scales them like the icon.
      if (this.normalPath != null) {
         offsetPath = new Path(this.normalPath);
         offsetPath.offset(this.normalOffsetX, this.normalOffsetY);
      } else {
         offsetPath = null;
      }

      this.normalOffsetPath = offsetPath;
      Path pressedPath = null;
      if (this.checkedPath != null) {
         pressedPath = new Path(this.checkedPath);
         pressedPath.offset(this.pressedOffsetX, this.pressedOffsetY);
      }

      this.checkedOffsetPath = pressedPath;
   }

   /**
    * The view's tag must be an integer string that is a key in the map; a missing tag, a
    * non-numeric tag or an absent key throws. Nothing here redraws or rebuilds the matrix, bitmaps
    * or shadow paths; those follow on the next size change that onSizeChanged accepts.
    */
   public final void setStyleToPaticularButton(HashMap<Integer, ButtonStyle> buttonsStyleMap) {
      Intrinsics.checkNotNullParameter(buttonsStyleMap, "buttonsStyleMap");
      ButtonStyle btnStyle = buttonsStyleMap.get(Integer.parseInt(this.getTag().toString()));
      Intrinsics.checkNotNull(btnStyle);
      this.basePath = btnStyle.getBasePath();
      Path clip = btnStyle.getClipPath();
      // A style without a clip path keeps whatever outline was set before.
      if (clip != null) {
         this.clipPath.set(clip);
      }

      this.scaleX = btnStyle.getScaleX();
      this.scaleY = btnStyle.getScaleY();
      this.offsetX = btnStyle.getOffsetX();
      this.offsetY = btnStyle.getOffsetY();
      this.useViewSize = btnStyle.isUseViewSize();
      ButtonStyle.NodePaint normalState = btnStyle.getNormalState();
      this.normalBackPaint.setColor(normalState.getBackColor());
      this.normalIconPaint.setColor(normalState.getIconColor());
      this.normalGlowPaint.setColor(normalState.getGlowColor());
      this.normalShadowPaint.setColor(normalState.getShadowColor());
      this.normalBorderPaint.setColor(normalState.getBorderColor());
      // Both states share one border width.
      this.normalBorderPaint.setStrokeWidth(btnStyle.getBorderWidth());
      this.normalResId = normalState.getBitmapResId();
      // Paths are held by reference; updateOffsetPaths makes the shifted copies.
      this.normalPath = normalState.getPath();
      this.normalOffsetX = normalState.getShadowOffsetX();
      this.normalOffsetY = normalState.getShadowOffsetY();
      ButtonStyle.NodePaint checkedState = btnStyle.getCheckedState();
      this.checkedBackPaint.setColor(checkedState.getBackColor());
      this.checkedIconPaint.setColor(checkedState.getIconColor());
      this.checkedGlowPaint.setColor(checkedState.getGlowColor());
      this.checkedShadowPaint.setColor(checkedState.getShadowColor());
      this.checkedBorderPaint.setColor(checkedState.getBorderColor());
      this.checkedBorderPaint.setStrokeWidth(btnStyle.getBorderWidth());
      this.checkedResId = checkedState.getBitmapResId();
      this.checkedPath = checkedState.getPath();
      this.pressedOffsetX = checkedState.getShadowOffsetX();
      this.pressedOffsetY = checkedState.getShadowOffsetY();
   }

   /**
    * A null path gives factors of 1. Otherwise each factor stretches the path's bounds to the
    * given size: bounds of 40×20 into 200×100 give 5 and 5.
    */
   private final Pair computeScale(Path path, int width, int height) {
      if (path == null) {
         return TuplesKt.to(1.0F, 1.0F);
      } else {
         RectF bounds = new RectF();
         path.computeBounds(bounds, false);
         float scaleBaseX = width / bounds.width();
         float scaleBaseY = height / bounds.height();
         return TuplesKt.to(scaleBaseX, scaleBaseY);
      }
   }

   public NewButtonVew(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.logTag = NewButtonVew.class.getSimpleName();
      // BlurMaskFilter, used on the glow and shadow paints, is not applied by hardware-accelerated
      // drawing on many Android versions, so this view renders in software.
      this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      // In the layout editor, a redraw is posted after construction.
      if (this.isInEditMode()) {
         this.post(() -> invalidateView(NewButtonVew.this));
      }

      Paint paint = new Paint();
      paint.setColor(Color.DKGRAY);
      this.editCirclePaint = paint;
      paint = new Paint();
      paint.setColor(Color.DKGRAY);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(4.0F);
      this.editRectPaint = paint;
      paint = new Paint();
      paint.setAlpha(210);
      paint.setColor(-26368);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      this.normalBackPaint = paint;
      // Checked paints start as copies of the normal ones so the style can recolor each state
      // separately.
      this.checkedBackPaint = new Paint(this.normalBackPaint);
      paint = new Paint();
      paint.setColor(-1095417);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(10.0F);
      // The glow is a blurred 10-pixel stroke around the clip outline.
      paint.setMaskFilter(new BlurMaskFilter(10.0F, BlurMaskFilter.Blur.NORMAL));
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setDither(true);
      this.normalGlowPaint = paint;
      this.checkedGlowPaint = new Paint(this.normalGlowPaint);
      paint = new Paint();
      paint.setAlpha(210);
      paint.setColor(-26368);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      this.normalIconPaint = paint;
      this.checkedIconPaint = new Paint(this.normalIconPaint);
      paint = new Paint();
      paint.setColor(-15658735);
      paint.setStyle(Paint.Style.FILL);
      // The shadow is a filled, blurred copy of the icon shape.
      paint.setMaskFilter(new BlurMaskFilter(7.0F, BlurMaskFilter.Blur.NORMAL));
      paint.setDither(true);
      paint.setStrokeJoin(Paint.Join.MITER);
      this.normalShadowPaint = paint;
      this.checkedShadowPaint = new Paint(this.normalShadowPaint);
      paint = new Paint();
      paint.setColor(-11184896);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(1.0F);
      paint.setAntiAlias(true);
      paint.setStrokeJoin(Paint.Join.MITER);
      this.normalBorderPaint = paint;
      this.checkedBorderPaint = new Paint(this.normalBorderPaint);
      // Scale stays 1 until a style sets it, so the matrix is just the path fit.
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.clipPath = new Path();
      this.drawMatrix = new Matrix();
   }
}
