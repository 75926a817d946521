/*
 * Inserts and removes divider images between the digit views of a LinearLayout so that digits are
 * grouped in threes, counting back from the point view or from the end. Dividers are told apart
 * from digits only by having no view id. addDividers strips all of them and rebuilds the grouping
 * from scratch. removeDigitDividers instead patches the layout by fixed offsets when the last
 * digit is removed. Both methods read or write static state on Calculator.
 */
package app.calc2;

import resources.ViewIds;

import app.calc.Calculator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class DividerHelper {
    public static final DividerHelper instance = new DividerHelper();

    private DividerHelper() {}

    /**
     * The new ImageView gets no id, which is exactly what lets addDividers find it and remove it
     * later.
     */
    private final void addDivider(Context context, LinearLayout ll, int position, int dividerDrawableId) {
        ImageView iv = new ImageView(context);
        iv.setBackgroundResource(dividerDrawableId);
        ll.addView(iv, position);
    }

    public final void addDividers(Context context, LinearLayout ll, boolean isInHandyMode, boolean isBackspace, boolean enablePointFlag, int dividerDrawableId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing is changed when there is no layout or the point flag is off. On backspace only
        // Calculator.enabled is cleared and the layout is left as it is.
        if (ll == null) return;
        if (!enablePointFlag) return;
        if (isBackspace) {
            Calculator.enabled = false;
            return;
        }
        // Removing shifts later children left while the count stays fixed. Once i passes the
        // shrinking child count, getChildAt returns null and the check below skips that index.
        int count = ll.getChildCount();
        // remove the views without id (the dividers added before)
        for (int i = 0; i < count; i++) {
            View viewFromLL = ll.getChildAt(i);
            if (viewFromLL == null) viewFromLL = null;
            // Only children with no id, the dividers made by addDivider, are removed; digits and
            // the point keep their ids.
            if (viewFromLL == null || viewFromLL.getId() != View.NO_ID) continue;
            ll.removeView(viewFromLL);
        }
        int viewId = ViewIds.viewResource107;
        int pointPosition = 0;
		count = ll.getChildCount();
        // If several children carried the point id, the last one would win. The point's index
        // equals the number of digit children before it.
        for (int i = 0; i < count; i++) {
            int childelementId = ll.getChildAt(i).getId();
            if (childelementId == viewId) pointPosition = i;//detect ONLY point position
        }

        count = ll.getChildCount();
        // A point found at index 0, or no point at all, makes the whole row count as the integer
        // part.
        if (pointPosition <= 0) pointPosition = count;//check for point availability.
        int divPosition = 0;
        // Example with 7 digits and no point: divCount is 2 and offset is 1. The loop inserts at
        // index 4 and then at index 1, giving d|ddd|ddd.
        int divCount = pointPosition / 3;//how much separators will be in it
        int offset = pointPosition - (divCount * 3);//digits before the first divider
        // Runs from the rightmost group leftward, so each insertion happens left of the previous
        // one and does not move the lower positions still to be used.
        for (int i = (divCount - 1); -1 < i; i--) {
            divPosition = offset + (i * 3);
            // A position of 0 would put a divider before the first digit, e.g. 6 digits give
            // offsets 3 and 0, and only 3 is used. In handy mode position 1 is skipped too.
            if (isInHandyMode ? divPosition > 1 : divPosition > 0) addDivider(context, ll, divPosition, dividerDrawableId);
        }
        Calculator.lastDigitCount = 0;
    }

    /**
     * Adjusts the dividers in place after the last digit is dropped. It expects the layout to be
     * grouped as addDividers leaves it with no point and realClickCount digits. Each index comes
     * from the child count taken before any change, and the changes run right to left. Counts
     * outside 1 to 14 leave the layout unchanged.
     */
    public final void removeDigitDividers(Context context, LinearLayout ll, int clickCount, boolean isInHandyMode, int dividerDrawableId) {
        if (ll == null) return;
        Log.i("sam", "myRemoveDigitWithDividersHandy");
        int childsCount = ll.getChildCount();
        int realClickCount = clickCount;
        // In handy mode the click count is one higher than the count the cases below are written
        // for.
        if (isInHandyMode) realClickCount = realClickCount - 1;

        // From 1 to 3 digits there is no divider yet, so only the last child goes.
        if (realClickCount == 1 || realClickCount == 2 || realClickCount == 3) ll.removeViewAt(childsCount - 1);
        // Example with 4 digits: d|ddd has 5 children. Removing index 4 and then index 1 leaves
        // ddd with no divider.
        if (realClickCount == 4) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);
        }
        // Example with 5 digits: dd|ddd has 6 children. Removing index 5 and index 2 gives dddd,
        // and inserting at index 1 gives d|ddd, so the divider moves one place left.
        if (realClickCount == 5 || realClickCount == 6) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
        }
        // From here the same step repeats for each further group. Every divider is moved one place
        // left, and the leftmost one is dropped when the remaining digit count becomes a multiple
        // of three, e.g. 7 digits end as ddd|ddd.
        if (realClickCount == 7) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
            ll.removeViewAt(childsCount - 8);
        }
        if (realClickCount == 8 || realClickCount == 9) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
            ll.removeViewAt(childsCount - 8);
            ImageView iv_d_8 = new ImageView(context);
            iv_d_8.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_8, childsCount - 9);
        }
        if (realClickCount == 10) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
            ll.removeViewAt(childsCount - 8);
            ImageView iv_d_8 = new ImageView(context);
            iv_d_8.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_8, childsCount - 9);
            ll.removeViewAt(childsCount - 12);
        }
        if (realClickCount == 11 || realClickCount == 12) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
            ll.removeViewAt(childsCount - 8);
            ImageView iv_d_8 = new ImageView(context);
            iv_d_8.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_8, childsCount - 9);
            ll.removeViewAt(childsCount - 12);
            ImageView iv_d_12 = new ImageView(context);
            iv_d_12.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_12, childsCount - 13);
        }
        if (realClickCount == 13) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
            ll.removeViewAt(childsCount - 8);
            ImageView iv_d_8 = new ImageView(context);
            iv_d_8.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_8, childsCount - 9);
            ll.removeViewAt(childsCount - 12);
            ImageView iv_d_12 = new ImageView(context);
            iv_d_12.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_12, childsCount - 13);
            ll.removeViewAt(childsCount - 16);
        }
        if (realClickCount == 14) {
            ll.removeViewAt(childsCount - 1);
            ll.removeViewAt(childsCount - 4);

            ImageView iv_d_4 = new ImageView(context);
            iv_d_4.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_4, childsCount - 5);
            ll.removeViewAt(childsCount - 8);
            ImageView iv_d_8 = new ImageView(context);
            iv_d_8.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_8, childsCount - 9);
            ll.removeViewAt(childsCount - 12);
            ImageView iv_d_12 = new ImageView(context);
            iv_d_12.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_12, childsCount - 13);
            ll.removeViewAt(childsCount - 16);
            ImageView iv_d_16 = new ImageView(context);
            iv_d_16.setBackgroundResource(dividerDrawableId);
            ll.addView(iv_d_16, childsCount - 17);
        }
    }
}
