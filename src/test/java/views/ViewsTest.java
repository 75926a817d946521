/*
 * Robolectric tests with native graphics that paint two custom views into 175 by 175 ARGB bitmaps
 * and check their pixel colours, then parse SVG path strings and compare bounds and curve points
 * with hand-worked numbers. draw lays a view out once and paints it, count tallies the pixels of
 * one exact colour, and color reads a colour resource through the shared application context.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import app.canvas.style.StyleHub;
import app.cyreren.SvgPathParser;
import app.skin3.SkinCatalog;
import app.skin3.SkinInfo;
import belterel.screenButtons.btn_view.NewButtonVew;
import belterel.screenDidits.digit_view.NewDigitVew;
import com.blogspot.obvania.magma_calc.R;
import digits.DigitStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays the view out at the icons' 175 square, so one view pixel is one path unit. */
    private static Bitmap draw(View view) {
        // A view that already has a size is left as it is, so the key redrawn after setChecked
        // keeps its first layout.
        if (view.getWidth() == 0) view.layout(0, 0, 175, 175);
        Bitmap bitmap = Bitmap.createBitmap(175, 175, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap bitmap, int color) {
        int[] pixels = new int[175 * 175];
        bitmap.getPixels(pixels, 0, 175, 0, 0, 175, 175);
        int n = 0;
        // Pixels are compared by their full ARGB value, so blended edge pixels are not counted.
        for (int pixel : pixels) if (pixel == color) n++;
        return n;
    }

    private int color(int resId) {
        return context.getResources().getColor(resId, null);
    }

    @Test
    public void digitViewDrawsItsDigitInTheSkinColours() {
        SkinInfo skin = SkinCatalog.INSTANCE.getSkinsByTag().get("tag_skin_neo");
        NewDigitVew.Companion.applyDigitStyle(DigitStyle.fromSkin(context, skin));
        NewDigitVew view = new NewDigitVew(context);
        view.setDigit(1);
        Bitmap bitmap = draw(view);
        // The 1 is a bar from x 87.9 to 101.8 and y 41 to 134.
        assertEquals(color(skin.getFillColor()), bitmap.getPixel(94, 100));
        // x 30 lies left of the bar, so it must show another colour, which shows the bar is not
        // just the background.
        assertNotEquals(bitmap.getPixel(94, 100), bitmap.getPixel(30, 100));
    }

    @Test
    public void keyShowsEachSkinsNormalColourAndAnotherWhenChecked() {
        // Each row holds a skin tag, the colour expected when the key is drawn normally and the
        // colour expected once it is checked.
        Object[][] skins = {
                {"tag_skin_dark_1", color(R.color.key_dark_fill), color(R.color.key_fill_pressed)},
                {"tag_skin_dark_2", color(R.color.key_light_fill), color(R.color.key_fill_pressed)},
                {"tag_skin_light_1", 0xFF2056B7, 0xFFFFFFFF},
                {"tag_skin_light_2", color(R.color.key_outline_fill), color(R.color.key_outline_stroke)},
                {"tag_skin_satin", color(R.color.key_satin_face), color(R.color.key_satin_face_pressed)},
                {"tag_skin_silver", 0xFFFFFFFF, -15459534},
                {"tag_skin_neo", color(R.color.key_neo_fill), color(R.color.key_neo_fill_pressed)},
                {"tag_skin_ceramic", 0xFFFFFFFF, -15459534},
                {"tag_skin_nixie", 0xFF999999, 0xFF111111},
        };
        for (Object[] skin : skins) {
            NewButtonVew key = new NewButtonVew(context, null);
            key.setTag("17");
            key.setStyleToPaticularButton(StyleHub.INSTANCE.selectStyleMap(context, (String) skin[0]));
            // The normal count is taken before setChecked because the same view is drawn again,
            // checked.
            int normalCount = count(draw(key), (int) skin[1]);
            key.setChecked(true);
            Bitmap checked = draw(key);
            // Over 200 of the 30625 pixels must match, so a few stray pixels cannot pass; the last
            // check needs the checked drawing to cover some of the normal colour.
            assertTrue(skin[0] + " normal", normalCount > 200);
            assertTrue(skin[0] + " checked", count(checked, (int) skin[2]) > 200);
            assertTrue(skin[0] + " leaves normal", count(checked, (int) skin[1]) < normalCount);
        }
    }

    @Test
    public void svgPathBoundsMatchItsNumbers() {
        SvgPathParser parser = new SvgPathParser();
        RectF bounds = new RectF();
        parser.parsePath("M 10,20 H 110 V 70 L 10,70 Z").computeBounds(bounds, true);
        assertEquals(new RectF(10, 20, 110, 70), bounds);
        // Relative, with numbers run together at signs and points, and repeated commands.
        parser.parsePath("m10.5.5l99.5,0 0,50-99.5,0z").computeBounds(bounds, true);
        // Traced: m10.5.5 moves to (10.5, 0.5), then the three relative lines reach (110, 0.5),
        // (110, 50.5) and (10.5, 50.5).
        assertEquals(new RectF(10.5F, 0.5F, 110, 50.5F), bounds);
        // A repeat that starts at a point; a relative moveto starts from the current point.
        parser.parsePath("M0 0 L10 10 .5 20").computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 20), bounds);
        parser.parsePath("M10 10 L20 20 m5 5 l5 0 z l0 10").computeBounds(bounds, true);
        // Traced: m5 5 moves from (20, 20) to (25, 25), l5 0 reaches (30, 25), z returns to (25,
        // 25), the start of that subpath, and l0 10 ends at (25, 35).
        assertEquals(new RectF(10, 10, 30, 35), bounds);
        // Q bends through its own control point, and t mirrors it from where it stands.
        float[] points = parser.parsePath("M0 0 Q10 20 20 0 t20 0").approximate(0.05F);
        float top = 0, bottom = 0;
        // Path.approximate gives triples of fraction, x and y, so stepping by 3 from index 2 reads
        // each y, and the second-last value is the final x.
        for (int i = 2; i < points.length; i += 3) {
            top = Math.min(top, points[i]);
            bottom = Math.max(bottom, points[i]);
        }
        assertEquals(10, bottom, 0.3F);
        assertEquals(-10, top, 0.3F);
        assertEquals(40, points[points.length - 2], 0.01F);
    }
}
