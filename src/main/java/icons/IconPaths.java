/*
 * Builds android.graphics.Path icon shapes from fixed SVG path-data strings and hands them out
 * through one shared object. Each private factory passes its string to a single SvgPathParser. A
 * Kotlin Lazy field for each factory delays that parse until the matching getter is first called,
 * then returns the same Path on every later call. pathForIndex maps the integers 0 to 36 onto a
 * subset of those getters, so callers holding a numeric key get the same cached objects.
 * Coordinates share one space of roughly 0 to 175 units, and many glyphs are centred near
 * 87.5,87.5, the middle of the 175 by 175 square().
 */
package icons;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.graphics.Path;

import app.cyreren.SvgPathParser;

/** Runtime icon path definitions. */
public final class IconPaths {

    /**
     * Sole instance; the constructor is private, so every caller goes through this object. Static
     * fields initialize in textual order, so this runs before pathParser and the Lazy fields are
     * assigned. The constructor therefore must not reach any getter, because those fields are
     * still null at that moment.
     */
    public static final IconPaths INSTANCE = new IconPaths();

    /**
     * One parser shared by every factory. Each Lazy runs its factory at most once after a
     * successful parse, so each string reaches the parser once. If parsePath throws, Kotlin's lazy
     * leaves the value unset and the next getter call tries the parse again.
     */
    private static final SvgPathParser pathParser = new SvgPathParser();

    // Lazy singletons
    private static final Lazy framedBox       = LazyKt.lazy(IconPaths::framedBox);
    /**
     * Each field pairs one factory with one getter through a method reference, so nothing is
     * parsed during class initialization, only on the first getValue(). Kotlin's lazy(initializer)
     * is synchronized by default, so two threads asking for the same icon get one shared Path. The
     * fields use the raw Lazy type, which is why every getter casts to Path.
     */
    private static final Lazy cardOutline     = LazyKt.lazy(IconPaths::cardOutline);
    private static final Lazy cardTabs        = LazyKt.lazy(IconPaths::cardTabs);
    private static final Lazy squareFrame     = LazyKt.lazy(IconPaths::squareFrame);
    private static final Lazy wideFrame       = LazyKt.lazy(IconPaths::wideFrame);
    private static final Lazy wideRect        = LazyKt.lazy(IconPaths::wideRect);
    private static final Lazy square          = LazyKt.lazy(IconPaths::square);
    private static final Lazy rectFill        = LazyKt.lazy(IconPaths::rectFill);
    private static final Lazy wideRectFill    = LazyKt.lazy(IconPaths::wideRectFill);
    private static final Lazy digitZero       = LazyKt.lazy(IconPaths::digitZero);
    private static final Lazy digitOne        = LazyKt.lazy(IconPaths::digitOne);
    private static final Lazy digitTwo        = LazyKt.lazy(IconPaths::digitTwo);
    private static final Lazy digitThree      = LazyKt.lazy(IconPaths::digitThree);
    private static final Lazy digitFour       = LazyKt.lazy(IconPaths::digitFour);
    private static final Lazy digitFive       = LazyKt.lazy(IconPaths::digitFive);
    private static final Lazy digitSix        = LazyKt.lazy(IconPaths::digitSix);
    private static final Lazy digitSeven      = LazyKt.lazy(IconPaths::digitSeven);
    private static final Lazy digitEight      = LazyKt.lazy(IconPaths::digitEight);
    private static final Lazy digitNine       = LazyKt.lazy(IconPaths::digitNine);
    private static final Lazy percent         = LazyKt.lazy(IconPaths::percent);
    private static final Lazy cross           = LazyKt.lazy(IconPaths::cross);
    private static final Lazy bars            = LazyKt.lazy(IconPaths::bars);
    private static final Lazy divide          = LazyKt.lazy(IconPaths::divide);
    private static final Lazy bar             = LazyKt.lazy(IconPaths::bar);
    private static final Lazy plus            = LazyKt.lazy(IconPaths::plus);
    private static final Lazy smallSquare     = LazyKt.lazy(IconPaths::smallSquare);
    private static final Lazy allClear        = LazyKt.lazy(IconPaths::allClear);
    private static final Lazy clear           = LazyKt.lazy(IconPaths::clear);
    private static final Lazy backspaceAlt    = LazyKt.lazy(IconPaths::backspaceAlt);
    private static final Lazy plusMinusAlt    = LazyKt.lazy(IconPaths::plusMinusAlt);
    private static final Lazy plusMinus       = LazyKt.lazy(IconPaths::plusMinus);
    private static final Lazy memoryAdd       = LazyKt.lazy(IconPaths::memoryAdd);
    private static final Lazy memorySubtract  = LazyKt.lazy(IconPaths::memorySubtract);
    private static final Lazy memoryRecall    = LazyKt.lazy(IconPaths::memoryRecall);
    private static final Lazy backspace       = LazyKt.lazy(IconPaths::backspace);
    private static final Lazy squareRoot      = LazyKt.lazy(IconPaths::squareRoot);
    private static final Lazy xSquared        = LazyKt.lazy(IconPaths::xSquared);
    private static final Lazy inverse         = LazyKt.lazy(IconPaths::inverse);
    private static final Lazy memoryClear     = LazyKt.lazy(IconPaths::memoryClear);
    private static final Lazy memoryClearAlt  = LazyKt.lazy(IconPaths::memoryClearAlt);
    private static final Lazy memoryRecallAlt = LazyKt.lazy(IconPaths::memoryRecallAlt);
    private static final Lazy memorySubtractAlt = LazyKt.lazy(IconPaths::memorySubtractAlt);
    private static final Lazy memoryAddAlt    = LazyKt.lazy(IconPaths::memoryAddAlt);
    private static final Lazy plusMinusAltLow = LazyKt.lazy(IconPaths::plusMinusAltLow);
    private static final Lazy columns         = LazyKt.lazy(IconPaths::columns);

    // ---- Path factories ----

    private static Path framedBox() {
        // Two closed subpaths. The first is an outer rounded rectangle from 7.5 to 167.5 on both
        // axes, with corner radii about 13.5. After z the current point returns to 167.5,21.14, so
        // the relative m -3.35,132.71 starts the inner contour at 164.15,153.85, inset about 3.35
        // units with radii about 10.2. Lowercase commands are relative to the current point, so
        // editing one coordinate shifts every relative segment after it.
        return pathParser.parsePath("M 167.5,21.14 V 153.85 A 13.55,13.55 0 0 1 154.07,167.5 H 20.93 A 13.55,13.55 0 0 1 7.5,153.85 V 21.14 A 13.54,13.54 0 0 1 20.93,7.5 h 133.14 a 13.54,13.54 0 0 1 13.43,13.64 z m -3.35,132.71 v -132.71 0 A 10.16,10.16 0 0 0 154.07,10.9 H 20.93 A 10.17,10.17 0 0 0 10.85,21.14 v 132.71 a 10.16,10.16 0 0 0 10.08,10.24 h 133.14 a 10.16,10.16 0 0 0 10.07,-10.24 z");
    }

    private static Path cardOutline() {
        // Same two-contour layout as framedBox, flattened to y 6.5 to 58.5. After Z the current
        // point is 167.5,20.14, and m-3.35,24.71 starts the inner contour at 164.15,44.85. The
        // string uses the compact form with no spaces, while most others are spaced, so the parser
        // receives both styles.
        return pathParser.parsePath("M167.5,20.14V44.85A13.55,13.55,0,0,1,154.07,58.5H20.93A13.55,13.55,0,0,1,7.5,44.85V20.14A13.54,13.54,0,0,1,20.93,6.5H154.07A13.54,13.54,0,0,1,167.5,20.14Zm-3.35,24.71V20.14h0A10.16,10.16,0,0,0,154.07,9.9H20.93A10.17,10.17,0,0,0,10.85,20.14V44.85A10.16,10.16,0,0,0,20.93,55.09H154.07a10.16,10.16,0,0,0,10.07-10.24Z");
    }

    private static Path cardTabs() {
        // Same layout again at a height of 6.94 to 89.94. The relative m -3.35,55.71 from
        // 167.5,20.58 starts the inner contour at 164.15,76.29.
        return pathParser.parsePath("M 167.5,20.58 V 76.29 A 13.55,13.55 0 0 1 154.07,89.94 H 20.93 A 13.55,13.55 0 0 1 7.5,76.29 V 20.58 A 13.54,13.54 0 0 1 20.93,6.94 h 133.14 a 13.54,13.54 0 0 1 13.43,13.64 z m -3.35,55.71 v -55.71 0 A 10.16,10.16 0 0 0 154.08,10.34 H 20.93 A 10.17,10.17 0 0 0 10.85,20.58 v 55.71 a 10.15,10.15 0 0 0 10.08,10.23 h 133.14 a 10.15,10.15 0 0 0 10.07,-10.23 z");
    }

    private static Path square() {
        // A 175 by 175 square anchored at the origin. Half of 175 is 87.5, the point that many
        // glyphs below are centred on.
        return pathParser.parsePath("M 0,0 H 175 V 175 H 0 Z");
    }

    private static Path rectFill() {
        // Full width of 175.35 but only 65.09 tall, anchored at the origin.
        return pathParser.parsePath("M 0,0 H 175.35001 V 65.089996 H 0 Z");
    }

    private static Path wideRectFill() {
        // Starts just outside the origin at -0.52,-0.41. The right edge is 174.98, giving a width
        // of 175.5, and the relative v 96.5 puts the bottom edge at 96.09.
        return pathParser.parsePath("M -0.51999998,-0.41 H 174.98 v 96.5 H -0.51999998 Z");
    }

    private static Path squareFrame() {
        // One closed rectangle, 9.64 to 164.25 across and 9.27 to 162.02 down. Unlike framedBox it
        // has no inner contour, so it renders as a solid area unless the Paint uses a stroke
        // style.
        return pathParser.parsePath("M 9.6398306,9.2690678 H 164.24788 V 162.02331 H 9.6398306 Z");
    }

    private static Path wideFrame() {
        // Single rectangle from 11.98 to 163.02 across and 8.86 to 56.23 down. The side margins
        // are equal, since 175 minus 163.02 is 11.98.
        return pathParser.parsePath("M 11.982483,8.8586922 H 163.01752 V 56.231304 H 11.982483 Z");
    }

    private static Path wideRect() {
        // Single rectangle 13.10 to 161.90 across, again symmetric inside 175 (175 minus 161.90 is
        // 13.10), and 13.57 to 82.68 down.
        return pathParser.parsePath("M 13.097137,13.570858 H 161.90286 V 82.679142 H 13.097137 Z");
    }

    private static Path digitZero() {
        // The first closed subpath is the smaller contour starting at 61.9,53.42. After Z the
        // current point returns there, so the relative m0,80.57 starts the second contour at
        // 61.9,134, the bottom of the 41 to 134 band shared by the digit paths.
        return pathParser.parsePath("M61.9,53.42a5.18,5.18,0,0,0-5.18,5.18h0v57.78a5.17,5.17,0,0,0,5.18,5.18h51.2a5.18,5.18,0,0,0,5.19-5.18h0V58.61h0a5.18,5.18,0,0,0-5.19-5.18H61.9Zm0,80.57h0a17.6,17.6,0,0,1-17.6-17.6h0V58.61h0v0A17.6,17.6,0,0,1,61.9,41h51.2a17.61,17.61,0,0,1,17.61,17.6h0v57.78A17.61,17.61,0,0,1,113.1,134H61.9Z");
    }

    private static Path digitOne() {
        // Single closed outline. Tracing from 87.92,133.99: V 57.54, then l -20.3,21.23 to
        // 67.62,78.77, l -8.99,-8.61 to 58.63,70.16, l 27.9,-29.15 to 86.53,41.01, h 13.83, then v
        // 92.98 back down to 133.99. The top at 41.01 matches the digit band.
        return pathParser.parsePath("M 87.92,133.99 V 57.54 l -20.3,21.23 -8.99,-8.61 27.9,-29.15 h 13.83 v 92.98 z");
    }

    private static Path digitTwo() {
        // The path opens with a lowercase m, which counts as absolute because there is no current
        // point yet, so it starts at 118.28,81.05. It is one closed contour spanning x 44.29 to
        // about 130.7. The h 74 from x 56.73 ends at 130.73, close to the shared right edge of the
        // digits.
        return pathParser.parsePath("m 118.28,81.05 v -22.44 0 a 5.18,5.18 0 0 0 -5.16,-5.19 H 61.89 a 5.19,5.19 0 0 0 -5.16,5.19 V 71.09 H 44.29 V 58.61 A 17.6,17.6 0 0 1 61.89,41 h 51.22 a 17.6,17.6 0 0 1 17.6,17.6 v 22.45 0 a 17.6,17.6 0 0 1 -17.6,17.6 H 61.89 a 5.19,5.19 0 0 0 -5.16,5.19 v 17.7 h 74 V 134 H 44.29 v -30.17 a 17.59,17.59 0 0 1 17.6,-17.59 h 51.22 a 5.19,5.19 0 0 0 5.16,-5.19 z");
    }

    private static Path digitThree() {
        // One closed contour spanning x 44.29 to 130.7 and y 41 to 134, the same box as the other
        // digits, so they line up when drawn in one area. Zero-length segments such as v 0 add no
        // visible length.
        return pathParser.parsePath("m 130.7,76.09 v 0 a 17.62,17.62 0 0 1 -4.19,11.42 17.6,17.6 0 0 1 4.19,11.38 v 0 17.5 0 0 A 17.62,17.62 0 0 1 113.09,134 h -51.2 a 17.61,17.61 0 0 1 -17.6,-17.61 v -10.16 h 12.42 v 10.16 a 5.18,5.18 0 0 0 5.18,5.19 h 51.2 a 5.18,5.18 0 0 0 5.18,-5.19 v -17.5 a 5.18,5.18 0 0 0 -5.18,-5.17 H 80.81 V 81.28 h 32.28 a 5.18,5.18 0 0 0 5.18,-5.17 v -17.5 a 5.18,5.18 0 0 0 -5.18,-5.19 h -51.2 a 5.18,5.18 0 0 0 -5.18,5.19 V 71.09 H 44.29 V 58.61 A 17.6,17.6 0 0 1 61.89,41 h 51.21 a 17.61,17.61 0 0 1 17.61,17.6 v 0 z");
    }

    private static Path digitFour() {
        // Two subpaths. After the outer outline's z the current point is its start, 130.71,102.49.
        // The relative m -27.29,0 lands at 103.42,102.49 and traces a triangle through
        // 103.42,57.49 and 60.42,102.49 back to that point.
        return pathParser.parsePath("m 130.71,102.49 v 12.44 H 115.83 V 134 H 103.42 V 114.93 H 44.29 V 101.36 L 102,41 h 13.82 v 61.49 z m -27.29,0 v -45 l -43,45 z");
    }

    private static Path digitFive() {
        // Single contour spanning x 44.3 to 130.7 and y 41 to 134. Absolute and relative commands
        // alternate, so every lowercase offset builds on the point the previous command left.
        return pathParser.parsePath("m 130.7,116.38 v 0 A 17.58,17.58 0 0 1 113.11,134 H 61.89 A 17.58,17.58 0 0 1 44.3,116.4 v -2.8 h 12.43 v 2.8 a 5.18,5.18 0 0 0 5.16,5.15 h 51.22 a 5.18,5.18 0 0 0 5.16,-5.15 v 0 -24.4 0 a 5.18,5.18 0 0 0 -5.16,-5.16 H 61.89 A 5.18,5.18 0 0 0 56.73,92 v 2 H 44.3 V 41 h 86.4 v 12.42 h -74 v 21.71 a 17.68,17.68 0 0 1 5.16,-0.78 h 51.22 A 17.59,17.59 0 0 1 130.7,92 v 0 z");
    }

    private static Path digitSix() {
        // Two subpaths. After the first z the current point is back at the start, 56.72,82.05, so
        // m 0,34.33 begins the second contour at 56.72,116.38.
        return pathParser.parsePath("m 56.72,82.05 a 17.45,17.45 0 0 1 5.07,-0.76 h 51.32 a 17.6,17.6 0 0 1 17.6,17.6 v 17.48 0 0 A 17.58,17.58 0 0 1 113.1,134 H 61.88 A 17.6,17.6 0 0 1 44.3,116.37 v 0 -57.77 0 A 17.6,17.6 0 0 1 61.9,41 h 51.21 a 17.6,17.6 0 0 1 17.6,17.59 V 66 H 118.28 V 58.6 A 5.19,5.19 0 0 0 113.1,53.42 H 61.9 a 5.19,5.19 0 0 0 -5.19,5.18 v 0 z m 0,34.33 a 5.18,5.18 0 0 0 5.19,5.18 h 51.2 a 5.19,5.19 0 0 0 5.18,-5.18 v 0 -17.49 A 5.19,5.19 0 0 0 113.1,93.7 H 61.9 a 5.19,5.19 0 0 0 -5.19,5.19 v 0 17.49 z");
    }

    private static Path digitSeven() {
        // One closed contour starting at 124.16,45.72. H45.19 V41 h67 reaches 112.19,41, and the
        // final relative arc by 11.97,4.72 lands exactly back on the start point before z.
        return pathParser.parsePath("m 124.16,45.72 a 17.7,17.7 0 0 1 0.93,25 L 65.08,134 H 46.73 l 68.5,-72.42 a 4.25,4.25 0 0 0 -3.09,-7.13 H 45.19 V 41 h 67 a 17.72,17.72 0 0 1 11.97,4.72 z");
    }

    private static Path digitEight() {
        // Three subpaths: the outer outline and two inner contours. After the first z the current
        // point is 130.71,94, so m -12.42,22.43 starts the second at 118.29,116.43. That one
        // closes at its own start, so m 0,-45.23 starts the third at 118.29,71.2.
        return pathParser.parsePath("m 130.71,94 v 22.43 A 17.6,17.6 0 0 1 113.1,134 H 61.89 a 17.59,17.59 0 0 1 -17.6,-17.6 v 0 -22.46 0 a 17.6,17.6 0 0 1 4.2,-11.41 17.54,17.54 0 0 1 -4.2,-11.38 v 0 -12.55 0 0 A 17.58,17.58 0 0 1 61.91,41 h 51.19 a 17.6,17.6 0 0 1 17.61,17.6 v 12.55 a 17.59,17.59 0 0 1 -4.19,11.38 17.61,17.61 0 0 1 4.19,11.41 z m -12.42,22.43 V 94 94 A 5.18,5.18 0 0 0 113.1,88.82 H 61.91 A 5.18,5.18 0 0 0 56.72,94 v 0 22.43 a 5.19,5.19 0 0 0 5.19,5.2 v 0 h 51.19 v 0 a 5.19,5.19 0 0 0 5.19,-5.25 z m 0,-45.23 V 58.6 a 5.19,5.19 0 0 0 -5.19,-5.16 v 0 H 61.91 v 0 a 5.19,5.19 0 0 0 -5.19,5.16 v 12.55 a 5.18,5.18 0 0 0 5.19,5.18 h 51.19 a 5.18,5.18 0 0 0 5.19,-5.18 z");
    }

    private static Path digitNine() {
        // Two subpaths. The first begins with an absolute M at 113.09,53.42 and closes there, so
        // the relative m 17.62,63 starts the second at 130.71,116.42.
        return pathParser.parsePath("M 113.09,53.42 H 61.9 v 0 a 5.19,5.19 0 0 0 -5.19,5.16 v 0 17.52 0 a 5.19,5.19 0 0 0 5.19,5.17 h 51.2 a 5.19,5.19 0 0 0 5.18,-5.17 v 0 -17.5 a 5.19,5.19 0 0 0 -5.19,-5.16 z m 17.62,63 v 0 A 17.59,17.59 0 0 1 113.09,134 H 61.9 A 17.59,17.59 0 0 1 44.3,116.4 v -7.44 h 12.41 v 7.44 a 5.19,5.19 0 0 0 5.19,5.2 v 0 h 51.19 v 0 a 5.19,5.19 0 0 0 5.19,-5.2 V 92.92 a 17.18,17.18 0 0 1 -5.18,0.79 H 61.9 A 17.6,17.6 0 0 1 44.3,76.11 v 0 -17.51 0 A 17.59,17.59 0 0 1 61.9,41 h 51.21 a 17.59,17.59 0 0 1 17.6,17.59 z");
    }

    private static Path divide() {
        // Three rectangles written as absolute M and L points. There are two 10.28-unit squares,
        // centred on x 87.51 above and below, and a middle bar from 51.77 to 123.23 across and
        // 82.35 to 92.64 down, the same rectangle that bar() draws.
        return pathParser.parsePath("M 82.369141 51.769531 L 82.369141 62.050781 L 92.650391 62.050781 L 92.650391 51.769531 L 82.369141 51.769531 z M 51.769531 82.349609 L 51.769531 92.640625 L 123.23047 92.640625 L 123.23047 82.349609 L 51.769531 82.349609 z M 82.369141 112.94922 L 82.369141 123.23047 L 92.650391 123.23047 L 92.650391 112.94922 L 82.369141 112.94922 z");
    }

    private static Path bars() {
        // Two rectangles with the same x span as bar(), 51.77 to 123.23, at y 66.95 to 77.23 and
        // 97.77 to 108.05. The gap between them is centred on (77.23 + 97.77) / 2 = 87.5.
        return pathParser.parsePath("M 51.769531 66.949219 L 51.769531 77.230469 L 123.23047 77.230469 L 123.23047 66.949219 L 51.769531 66.949219 z M 51.769531 97.769531 L 51.769531 108.05078 L 123.23047 108.05078 L 123.23047 97.769531 L 51.769531 97.769531 z");
    }

    private static Path smallSquare() {
        // One rectangle 76.665 to 98.335 across, so 21.67 wide and centred on x 87.5. It runs
        // 71.24 to 103.91 down, so it is 32.67 tall.
        return pathParser.parsePath("M 76.665,71.239998 H 98.335001 V 103.91 H 76.665 Z");
    }

    private static Path allClear() {
        // Two subpaths. The first is built from arcs with radii 29, 22.25 and 22.33 and closes
        // back at 60.59,58.51. The second is a polygon of straight L segments spanning x 97.45 to
        // 143.46 and y 60.20 to 114.80.
        return pathParser.parsePath("M 60.587891 58.509766 A 29 29 0 1 0 86.400391 100.60938 L 78.509766 100.60938 A 22.25 22.25 0 1 1 73.609375 69.519531 L 73.609375 69.509766 A 22.33 22.33 0 0 1 78.509766 74.410156 L 86.400391 74.410156 A 29 29 0 0 0 60.587891 58.509766 z M 97.449219 60.199219 L 97.449219 114.80078 L 104.18945 114.80078 L 143.46094 114.80078 L 143.46094 108.07031 L 104.18945 108.07031 L 104.18945 90.880859 L 104.18945 90.869141 L 143.46094 90.869141 L 143.46094 84.130859 L 104.18945 84.130859 L 104.18945 66.949219 L 104.18945 66.939453 L 143.46094 66.939453 L 143.46094 60.199219 L 104.18945 60.199219 L 97.449219 60.199219 z");
    }

    private static Path clear() {
        // One subpath. Tracing it: H107, two relative arcs to 107,100.6, h 7.89 to 114.89,100.6,
        // and a radius-29 arc by 0,-26.2 to 114.89,74.4. The closing z then joins that point to
        // the start at 114.93,74.41.
        return pathParser.parsePath("M 114.93,74.41 H 107 a 22,22 0 0 0 -4.88,-4.9 22.25,22.25 0 1 0 4.88,31.09 h 7.89 a 29,29 0 1 1 0,-26.2 z");
    }

    private static Path backspaceAlt() {
        // Triangle with a vertical edge at x 137.96 from y 62.33 down 50.34 to 112.67, then a line
        // to 37.04,87.51 and z back. The apex y of 87.51 is within rounding of the edge's
        // midpoint, 87.5.
        return pathParser.parsePath("m 137.96,62.33 v 50.34 L 37.04,87.51 Z");
    }

    private static Path plusMinusAlt() {
        // Three subpaths in absolute coordinates within y 16.52 to 48.57: a slanted four-point
        // quadrilateral, a twelve-vertex outline from 52.66 to 78.05 across, and a rectangle from
        // 100.97 to 126.33 across.
        return pathParser.parsePath("M 93.140625 16.519531 L 81.330078 46.810547 L 85.869141 48.570312 L 97.699219 18.300781 L 93.140625 16.519531 z M 62.919922 19.859375 L 62.919922 30.119141 L 52.660156 30.119141 L 52.660156 34.990234 L 62.919922 34.990234 L 62.919922 45.220703 L 67.779297 45.220703 L 67.779297 34.990234 L 78.050781 34.990234 L 78.050781 30.119141 L 67.779297 30.119141 L 67.779297 19.859375 L 62.919922 19.859375 z M 100.9707 30.119141 L 100.9707 34.990234 L 126.33008 34.990234 L 126.33008 30.119141 L 100.9707 30.119141 z");
    }

    private static Path plusMinus() {
        // Same three-part layout as plusMinusAlt, drawn larger over about x 34.72 to 140.28 and y
        // 64.54 to 110.46. The third subpath starts where the second one's Z left the point,
        // 49.42,69.32, so m 54.52,14.70 lands at 103.94,84.02.
        return pathParser.parsePath("m 92.723343,64.538549 -16.92235,43.401481 6.503646,2.52142 16.950336,-43.370696 z M 49.42261,69.323935 V 84.0243 H 34.722243 v 6.979385 H 49.42261 v 14.658385 h 6.962594 V 91.003685 H 71.102361 V 84.0243 H 56.385204 V 69.323935 Z m 54.5198,14.700366 v 6.979385 h 36.33535 v -6.979385 z");
    }

    private static Path backspace() {
        // Triangle like backspaceAlt but placed higher. Its edge at x 139.82 runs from 15.94 to
        // 49.14 (15.94 + 33.2), and its apex is at 35.18,32.53.
        return pathParser.parsePath("m 139.82,15.94 v 33.2 L 35.18,32.53 Z");
    }

    private static Path squareRoot() {
        // One outline closed by z, starting at 78.94,42.04. Coordinate pairs after M with no
        // letter are implicit line-tos, so 89.8,18.34 follows directly. The shape lies in the y
        // 18.34 to 46.75 band also used by xSquared and inverse.
        return pathParser.parsePath("M 78.94,42.04 89.8,18.34 h 3.79 0.01 26.14 v 4.52 H 92.55 L 81.61,46.75 H 76.29 L 63.26,18.34 h 4.83 z");
    }

    private static Path xSquared() {
        // Two subpaths in the same upper band as squareRoot. The first mixes radius-6 and
        // radius-2.56 arcs with lines in x 99.66 to 111.66. The second is a twelve-point polygon
        // spanning x 71.34 to 96.81.
        return pathParser.parsePath("M 105.51367 18.318359 A 6 6 0 0 0 99.660156 24.339844 L 99.660156 25.339844 L 103.11914 25.339844 L 103.11914 24.339844 A 2.56 2.56 0 1 1 107.41992 26.169922 L 99.660156 33.640625 L 99.660156 36.5 L 111.66016 36.5 L 111.66016 33.060547 L 105.23047 33.060547 L 109.82031 28.640625 A 6 6 0 0 0 105.51367 18.318359 z M 71.339844 18.339844 L 81.400391 32.550781 L 71.339844 46.75 L 76.640625 46.75 L 84.070312 36.300781 L 91.480469 46.75 L 96.810547 46.75 L 86.720703 32.550781 L 96.810547 18.339844 L 91.480469 18.339844 L 84.070312 28.789062 L 76.640625 18.339844 L 71.339844 18.339844 z");
    }

    private static Path inverse() {
        // Three straight-line subpaths. The first has its vertical run at x 57.88 to 62.74, the
        // second is a twelve-point outline at x 100.72 to 126.20 similar to the one in xSquared,
        // and the third is a slanted quadrilateral from 74.40 to 93.75 across.
        return pathParser.parsePath("M 57.439453 18.179688 L 48.800781 27.179688 L 51.599609 29.839844 L 57.880859 23.279297 L 57.880859 46.910156 L 62.740234 46.910156 L 62.740234 18.179688 L 57.439453 18.179688 z M 100.7207 18.179688 L 110.82031 32.380859 L 100.7207 46.589844 L 106.06055 46.589844 L 113.46094 36.140625 L 120.88086 46.589844 L 126.19922 46.589844 L 116.13086 32.380859 L 126.19922 18.179688 L 120.88086 18.179688 L 113.46094 28.630859 L 106.06055 18.179688 L 100.7207 18.179688 z M 89.460938 18.5 L 74.400391 46.910156 L 78.710938 46.910156 L 93.75 18.5 L 89.460938 18.5 z");
    }

    private static Path memoryClear() {
        // Two subpaths. The arc-based outline starts at 106.52,17.64, and after its Z the relative
        // m -51.30,0.71 starts the second at 55.21,18.34. Its relative steps then reach about x
        // 85.36 before the absolute L points lead back.
        return pathParser.parsePath("m 106.5166,17.635037 a 14.909993,14.909993 0 1 0 13.27148,21.644531 h -4.05664 a 11.439564,11.439564 0 1 1 -2.51953,-15.984375 v -0.0039 a 11.480695,11.480695 0 0 1 2.51953,2.519531 h 4.05664 A 14.909993,14.909993 0 0 0 106.5166,17.635037 Z m -51.304684,0.705078 v 28.410156 h 3.490235 V 25.801052 l 9.830078,20.939453 0.0098,0.0098 h 3.490234 l 9.810513,-20.949253 v 20.949219 h 3.519531 V 18.340115 h -3.5 -0.01953 L 70.282229,43.000271 58.702151,18.340115 Z");
    }

    private static Path memoryClearAlt() {
        // Same two-part layout as memoryClear, enlarged into the y 29.83 to 64.80 band used by the
        // other Alt memory paths.
        return pathParser.parsePath("M 111.56641 29.830078 A 18.3 18.3 0 1 0 127.84961 56.390625 L 122.84961 56.390625 A 14 14 0 1 1 119.76953 36.779297 A 13.89 13.89 0 0 1 122.84961 39.869141 L 127.84961 39.869141 A 18.3 18.3 0 0 0 111.56641 29.830078 z M 52.050781 31.449219 L 52.050781 64.800781 L 56.160156 64.800781 L 56.160156 40.220703 L 67.679688 64.779297 L 67.699219 64.800781 L 71.800781 64.800781 L 83.310547 40.220703 L 83.310547 64.800781 L 87.439453 64.800781 L 87.439453 31.449219 L 83.330078 31.449219 L 83.310547 31.449219 L 69.740234 60.400391 L 56.160156 31.449219 L 52.050781 31.449219 z");
    }

    private static Path memoryRecallAlt() {
        // Three subpaths. The first begins with two points 0.07 apart, 112.85,31.45 and
        // 112.78,31.45, joined by a radius-9.37 arc. The second spans x 51.75 to 87.14, and the
        // third is a contour from 96.48,35.55 to 96.48,46 lying inside the first.
        return pathParser.parsePath("M 112.8457 31.447266 A 9.37 9.37 0 0 0 112.7793 31.449219 L 92.380859 31.449219 L 92.380859 64.800781 L 96.480469 64.800781 L 96.480469 50.179688 L 107.55078 50.179688 L 118 64.800781 L 123.24023 64.800781 L 112.7793 50.179688 A 9.37 9.37 0 1 0 112.8457 31.447266 z M 51.75 31.449219 L 51.75 64.800781 L 55.849609 64.800781 L 55.849609 40.220703 L 67.380859 64.779297 L 67.390625 64.800781 L 71.5 64.800781 L 83.009766 40.220703 L 83.009766 64.800781 L 87.140625 64.800781 L 87.140625 31.449219 L 83.019531 31.449219 L 83.009766 31.449219 L 69.439453 60.400391 L 55.849609 31.449219 L 51.75 31.449219 z M 96.480469 35.550781 L 112.7793 35.550781 A 5.26 5.26 0 0 1 113.50977 46 A 3 3 0 0 1 112.7793 46 L 96.480469 46 L 96.480469 35.550781 z");
    }

    private static Path memorySubtractAlt() {
        // Two subpaths: an outline from x 60.72 to 96.12 over y 31.45 to 64.80, and a rectangle
        // 102.60 to 122.28 across and 46.05 to 50.19 down.
        return pathParser.parsePath("M 64.830078 31.449219 L 64.820312 31.460938 L 60.720703 31.460938 L 60.720703 64.800781 L 64.820312 64.800781 L 64.820312 40.220703 L 64.830078 40.220703 L 76.359375 64.789062 L 76.359375 64.800781 L 80.480469 64.800781 L 91.990234 40.220703 L 91.990234 64.800781 L 96.119141 64.800781 L 96.119141 31.460938 L 92.009766 31.460938 L 91.990234 31.460938 L 78.419922 60.410156 L 64.830078 31.449219 z M 102.59961 46.050781 L 102.59961 50.189453 L 122.2793 50.189453 L 122.2793 46.050781 L 102.59961 46.050781 z");
    }

    private static Path memoryAddAlt() {
        // Two subpaths: an outline at x 61.70 to 97.13 laid out like the first subpath of
        // memorySubtractAlt, and a twelve-vertex outline spanning 103.59 to 123.30 across and
        // 38.27 to 57.97 down. Its centre is near 113.45,48.12.
        return pathParser.parsePath("M 61.699219 31.449219 L 61.699219 64.800781 L 65.839844 64.800781 L 65.839844 40.220703 L 77.359375 64.779297 L 77.359375 64.800781 L 81.480469 64.800781 L 93 40.220703 L 93 64.800781 L 97.130859 64.800781 L 97.130859 31.449219 L 93.009766 31.449219 L 93 31.449219 L 79.429688 60.400391 L 65.839844 31.449219 L 61.699219 31.449219 z M 111.38086 38.269531 L 111.38086 46.039062 L 103.58984 46.039062 L 103.58984 50.179688 L 111.38086 50.179688 L 111.38086 57.970703 L 115.50977 57.970703 L 115.50977 50.179688 L 123.30078 50.179688 L 123.30078 46.039062 L 115.50977 46.039062 L 115.50977 38.269531 L 111.38086 38.269531 z");
    }

    private static Path memoryAdd() {
        // Smaller counterpart of memoryAddAlt in the y 18.34 to 46.75 band. The second subpath
        // spans 100.95 to 117.74 across and 24.14 to 40.93 down.
        return pathParser.parsePath("M 65.259766 18.339844 L 65.259766 46.75 L 68.779297 46.75 L 68.779297 25.800781 L 78.599609 46.740234 L 78.599609 46.75 L 82.109375 46.75 L 91.929688 25.800781 L 91.929688 46.75 L 95.439453 46.75 L 95.439453 18.339844 L 91.939453 18.339844 L 91.929688 18.339844 L 80.359375 43 L 68.779297 18.339844 L 65.259766 18.339844 z M 107.58984 24.140625 L 107.58984 30.769531 L 100.94922 30.769531 L 100.94922 34.300781 L 107.58984 34.300781 L 107.58984 40.929688 L 111.10938 40.929688 L 111.10938 34.300781 L 117.74023 34.300781 L 117.74023 30.769531 L 111.10938 30.769531 L 111.10938 24.140625 L 107.58984 24.140625 z");
    }

    private static Path memorySubtract() {
        // Counterpart of memorySubtractAlt in the same band as memoryAdd. The second subpath is
        // the rectangle 100.96 to 117.73 by 30.77 to 34.30, the same rows as the horizontal arm of
        // memoryAdd's second subpath.
        return pathParser.parsePath("M 68.779297 18.330078 L 68.769531 18.339844 L 65.269531 18.339844 L 65.269531 46.75 L 68.769531 46.75 L 68.769531 25.810547 L 68.779297 25.810547 L 78.599609 46.740234 L 78.599609 46.75 L 82.109375 46.75 L 91.919922 25.810547 L 91.919922 46.75 L 95.439453 46.75 L 95.439453 18.339844 L 91.929688 18.339844 L 91.919922 18.339844 L 80.359375 43.009766 L 68.779297 18.330078 z M 100.96094 30.769531 L 100.96094 34.300781 L 117.73047 34.300781 L 117.73047 30.769531 L 100.96094 30.769531 z");
    }

    private static Path memoryRecall() {
        // Three subpaths laid out like memoryRecallAlt at the smaller size. The A 8 8 arc from
        // 109,34.30 to 109,18.30 spans exactly 16 units, a full diameter of that radius.
        return pathParser.parsePath("M 91.650391 18.300781 L 91.650391 46.75 L 95.150391 46.75 L 95.150391 34.300781 L 104.58984 34.300781 L 113.5 46.75 L 118 46.75 L 109 34.300781 A 8 8 0 0 0 109 18.300781 L 91.650391 18.300781 z M 57.039062 18.339844 L 57.039062 46.75 L 60.529297 46.75 L 60.529297 25.800781 L 70.359375 46.740234 L 70.369141 46.75 L 73.859375 46.75 L 83.669922 25.800781 L 83.669922 46.75 L 87.189453 46.75 L 87.189453 18.339844 L 83.689453 18.339844 L 83.669922 18.339844 L 72.109375 43 L 60.529297 18.339844 L 57.039062 18.339844 z M 109.44727 21.822266 A 4.4807365 4.4807365 0 0 1 109.61914 30.769531 A 3.21 3.21 0 0 1 109 30.769531 L 95.150391 30.769531 L 95.150391 21.830078 L 109 21.830078 A 4.4807365 4.4807365 0 0 1 109.44727 21.822266 z");
    }

    private static Path bar() {
        // Relative h and v from 51.77,82.35 give the edges 123.23 and 92.64. This is the same
        // rectangle drawn in the middle of divide().
        return pathParser.parsePath("m 51.77,82.349998 h 71.46 v 10.29 H 51.77 Z");
    }

    private static Path plus() {
        // One twelve-vertex outline. Both arms run 51.77 to 123.23 with a thickness of about 10.25
        // (82.36 to 92.62), so the centre is 87.5,87.5, since 51.77 + 123.23 = 175.
        return pathParser.parsePath("M 123.23,82.36 V 92.62 H 92.62 v 30.61 H 82.37 V 92.62 H 51.77 V 82.36 h 30.6 V 51.77 h 10.25 v 30.59 z");
    }

    private static Path cross() {
        // Starts at 87.5,94.75, directly below the 87.5,87.5 centre. Absolute pairs follow M as
        // implicit line-tos. After the lowercase l, later bare pairs are relative line-tos, so the
        // last six points are offsets.
        return pathParser.parsePath("M 87.5,94.75 61.85,120.4 54.6,113.14 80.24,87.5 54.61,61.86 61.87,54.6 87.5,80.24 l 25.63,-25.63 7.25,7.25 -25.62,25.63 25.64,25.65 -7.26,7.26 z");
    }

    private static Path percent() {
        // Five subpaths: a slanted four-point quadrilateral, then two pairs of arcs with radii
        // 14.34 and 8.44. One pair is centred near 65.26,70.33 and the other near 109.74,104.69.
        return pathParser.parsePath("M 105.90039 53.660156 L 62.550781 116.5293 L 69.099609 121.33984 L 112.43945 58.509766 L 105.90039 53.660156 z M 64.832031 55.996094 A 14.34 14.34 0 0 0 65.259766 84.669922 A 14.34 14.34 0 0 0 79.589844 70.330078 A 14.34 14.34 0 0 0 64.832031 55.996094 z M 65.505859 61.894531 A 8.44 8.44 0 0 1 65.259766 78.769531 A 8.44 8.44 0 0 1 56.820312 70.330078 A 8.44 8.44 0 0 1 65.505859 61.894531 z M 109.74023 90.349609 A 14.34 14.34 0 1 0 124.08008 104.68945 A 14.34 14.34 0 0 0 109.74023 90.349609 z M 109.38867 96.257812 A 8.44 8.44 0 0 1 118.17969 104.68945 A 8.44 8.44 0 0 1 109.74023 113.13086 A 8.44 8.44 0 0 1 109.38867 96.257812 z");
    }

    private static Path plusMinusAltLow() {
        // Same three subpaths as plusMinusAlt shifted down and right. Its start 95.15,32.10 is
        // 2.00 right and 15.58 below 93.14,16.52. The second subpath, reached by m -30.22,3.34,
        // lands at 64.92,35.44, which is 62.92,19.86 moved by the same offset.
        return pathParser.parsePath("m 95.145506,32.099605 -11.810547,30.29102 4.539063,1.75977 11.830081,-30.26954 z m -30.220703,3.33985 v 10.25976 H 54.665037 v 4.8711 h 10.259766 v 10.23047 h 4.859375 v -10.23047 h 10.271484 v -4.8711 H 69.784178 v -10.25976 z m 38.050777,10.25976 v 4.8711 h 25.35938 v -4.8711 z");
    }

    private static Path columns() {
        // Three rectangles, each 6.30 wide, spanning y 17.70 to 47.39. They start at x 50.82,
        // 84.12 and 117.42, a step of 33.30.
        return pathParser.parsePath("M 50.820312 17.695312 L 50.820312 47.394531 L 57.125 47.394531 L 57.125 17.695312 L 50.820312 17.695312 z M 84.121094 17.695312 L 84.121094 47.394531 L 90.425781 47.394531 L 90.425781 17.695312 L 84.121094 17.695312 z M 117.41992 17.695312 L 117.41992 47.394531 L 123.72656 47.394531 L 123.72656 17.695312 L 117.41992 17.695312 z");
    }

    // ---- Named accessors ----
    public Path getFramedBox()       { return (Path) framedBox.getValue(); }
    /**
     * Each getter runs its factory only on the first call and returns the same Path afterwards.
     * android.graphics.Path is mutable, so a caller that transforms, offsets or resets the
     * returned object changes it for every other caller. Copying it with new Path(path) leaves the
     * cached shape intact.
     */
    public Path getCardOutline()     { return (Path) cardOutline.getValue(); }
    public Path getCardTabs()        { return (Path) cardTabs.getValue(); }
    public Path getSquare()          { return (Path) square.getValue(); }
    public Path getRectFill()        { return (Path) rectFill.getValue(); }
    public Path getWideRectFill()    { return (Path) wideRectFill.getValue(); }
    public Path getSquareFrame()     { return (Path) squareFrame.getValue(); }
    public Path getWideFrame()       { return (Path) wideFrame.getValue(); }
    public Path getWideRect()        { return (Path) wideRect.getValue(); }
    public Path getDigitZero()       { return (Path) digitZero.getValue(); }
    public Path getDigitOne()        { return (Path) digitOne.getValue(); }
    public Path getDigitTwo()        { return (Path) digitTwo.getValue(); }
    public Path getDigitThree()      { return (Path) digitThree.getValue(); }
    public Path getDigitFour()       { return (Path) digitFour.getValue(); }
    public Path getDigitFive()       { return (Path) digitFive.getValue(); }
    public Path getDigitSix()        { return (Path) digitSix.getValue(); }
    public Path getDigitSeven()      { return (Path) digitSeven.getValue(); }
    public Path getDigitEight()      { return (Path) digitEight.getValue(); }
    public Path getDigitNine()       { return (Path) digitNine.getValue(); }
    public Path getPercent()         { return (Path) percent.getValue(); }
    public Path getCross()           { return (Path) cross.getValue(); }
    public Path getBars()            { return (Path) bars.getValue(); }
    public Path getDivide()          { return (Path) divide.getValue(); }
    public Path getBar()             { return (Path) bar.getValue(); }
    public Path getPlus()            { return (Path) plus.getValue(); }
    public Path getSmallSquare()     { return (Path) smallSquare.getValue(); }
    public Path getAllClear()        { return (Path) allClear.getValue(); }
    public Path getClear()           { return (Path) clear.getValue(); }
    public Path getBackspaceAlt()    { return (Path) backspaceAlt.getValue(); }
    public Path getPlusMinusAlt()    { return (Path) plusMinusAlt.getValue(); }
    public Path getPlusMinus()       { return (Path) plusMinus.getValue(); }
    public Path getMemoryAdd()       { return (Path) memoryAdd.getValue(); }
    public Path getMemorySubtract()  { return (Path) memorySubtract.getValue(); }
    public Path getMemoryRecall()    { return (Path) memoryRecall.getValue(); }
    public Path getBackspace()       { return (Path) backspace.getValue(); }
    public Path getSquareRoot()      { return (Path) squareRoot.getValue(); }
    public Path getXSquared()        { return (Path) xSquared.getValue(); }
    public Path getInverse()         { return (Path) inverse.getValue(); }
    public Path getMemoryClear()     { return (Path) memoryClear.getValue(); }
    public Path getMemoryClearAlt()  { return (Path) memoryClearAlt.getValue(); }
    public Path getMemoryRecallAlt() { return (Path) memoryRecallAlt.getValue(); }
    public Path getMemorySubtractAlt() { return (Path) memorySubtractAlt.getValue(); }
    public Path getMemoryAddAlt()    { return (Path) memoryAddAlt.getValue(); }
    public Path getPlusMinusAltLow() { return (Path) plusMinusAltLow.getValue(); }
    public Path getColumns()         { return (Path) columns.getValue(); }

    /** Look up icon path by index; unknown indices yield an empty path. */
    public Path pathForIndex(int ordinal) {
        // Every index from 0 through 36 is mapped, and 25 and 32 both return the same cached
        // columns path. For example, pathForIndex(9) returns getDigitSeven(), while -1 or 37 falls
        // to default and gets a new empty Path on each call, which is never cached. framedBox,
        // cardOutline, cardTabs, square, rectFill, wideRectFill, squareFrame, wideFrame and
        // wideRect have no index here and are reached only through their getters.
        switch (ordinal) {
            case 0: return getBackspace();
            case 1: return getMemoryClear();
            case 2: return getMemoryRecall();
            case 3: return getMemoryAdd();
            case 4: return getMemorySubtract();
            case 5: return getClear();
            case 6: return getAllClear();
            case 7: return getPercent();
            case 8: return getDivide();
            case 9: return getDigitSeven();
            case 10: return getDigitEight();
            case 11: return getDigitNine();
            case 12: return getCross();
            case 13: return getDigitFour();
            case 14: return getDigitFive();
            case 15: return getDigitSix();
            case 16: return getBar();
            case 17: return getDigitOne();
            case 18: return getDigitTwo();
            case 19: return getDigitThree();
            case 20: return getPlus();
            case 21: return getPlusMinus();
            case 22: return getDigitZero();
            case 23: return getSmallSquare();
            case 24: return getBars();
            case 25: case 32: return getColumns();
            case 26: return getBackspaceAlt();
            case 27: return getPlusMinusAlt();
            case 28: return getMemoryClearAlt();
            case 29: return getMemoryRecallAlt();
            case 30: return getMemoryAddAlt();
            case 31: return getMemorySubtractAlt();
            case 33: return getSquareRoot();
            case 34: return getXSquared();
            case 35: return getInverse();
            case 36: return getPlusMinusAltLow();
            default: return new Path();
        }
    }

    /**
     * Private, so INSTANCE is the only instance created here. Its empty body keeps the static
     * initialization order described at INSTANCE harmless.
     */
    private IconPaths() {}
}
