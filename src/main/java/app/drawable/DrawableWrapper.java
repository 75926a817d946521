/*
 * Wraps one drawable so that a subclass can stand in for it. Drawing, sizing, state, level, alpha,
 * filters and tint are forwarded to the wrapped drawable, and this wrapper registers itself as
 * that drawable's callback. Invalidate and schedule requests coming up from the wrapped drawable
 * are re-issued as the wrapper's own, so whatever hosts the wrapper hears about them. Bounds reach
 * the wrapped drawable only through onBoundsChange, so callers set them on the wrapper. Tint,
 * hotspot and auto-mirroring calls go through DrawableCompat and its per-version handling rather
 * than straight to the inner drawable.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * {@link android.graphics.drawable.Drawable} wrapper that allows drawable content, bounds, and various attributes to be modified.
 * <p>
 * Most methods defined in this wrapper simply delegate to the wrapped drawable.
 */
public abstract class DrawableWrapper extends android.graphics.drawable.Drawable implements android.graphics.drawable.Drawable.Callback {
    public DrawableWrapper(final android.graphics.drawable.Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    /**
     * The drawable every forwarded call goes to; it is replaced only through setWrappedDrawable,
     * which also moves the callback registration along with it.
     */
    private android.graphics.drawable.Drawable wrapped;

    /**
     * setter for wrapped {@link android.graphics.drawable.Drawable}.
     */
    public void setWrappedDrawable(final android.graphics.drawable.Drawable drawable) {
        // Detach the outgoing drawable first, so its later invalidate or schedule requests no
        // longer reach this wrapper.
        if (null != wrapped) wrapped.setCallback(null);

        wrapped = drawable;

        // Registering the wrapper as callback is what routes the inner drawable's requests into
        // invalidateDrawable, scheduleDrawable and unscheduleDrawable below.
        if (null != drawable) drawable.setCallback(DrawableWrapper.this);
    }

    @Override public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override public int[] getState() {
        return wrapped.getState();
    }

    @Override public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored: any invalidation from the wrapped drawable becomes an
        // invalidation of the wrapper, which the wrapper's own callback then passes on to its
        // host.
        invalidateSelf();
    }

    @Override public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    @Override public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    /**
     * Bounds flow one way, from wrapper to wrapped, each time the wrapper's bounds change; bounds
     * set directly on the inner drawable are not copied back.
     */
    @Override protected void onBoundsChange(Rect bounds) {
        wrapped.setBounds(bounds);
    }

    /**
     * Returns the inner drawable's answer, which tells the caller whether the level change needs a
     * redraw.
     */
    @Override protected boolean onLevelChange(int level) {
        return wrapped.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Reposts the wrapped drawable's animation step under the wrapper's own callback, so the
        // host schedules it against this wrapper.
        scheduleSelf(what, when);
    }

    @Override public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrapped, mirrored);
    }

    @Override public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override public void setFilterBitmap(boolean filterBitmap) {
        wrapped.setFilterBitmap(filterBitmap);
    }

    @Override public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrapped, x, y);
    }

    @Override public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
    }

    /**
     * The wrapper's own state is not stored here, but getState also reads the inner drawable, so
     * the two reports agree.
     */
    @Override public boolean setState(int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    @Override public void setTint(int tint) {
        DrawableCompat.setTint(wrapped, tint);
    }

    @Override public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrapped, tint);
    }

    @Override public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrapped, tintMode);
    }

    @Override public boolean setVisible(boolean visible, boolean restart) {
        // Both calls always run, so the wrapper and the wrapped drawable change together.
        return super.setVisible(visible, restart) | wrapped.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Counterpart of scheduleDrawable: removes the same runnable through the wrapper's
        // callback.
        unscheduleSelf(what);
    }
}
