package shapes;

import android.graphics.Path;

import icons.IconPaths;

/**
 * The display characters, handed on from the key icons: the digit keys' glyphs, the minus key's
 * bar and the point key's square, all in the icons' shared 0 to 175 box.
 */
public final class DigitPaths {

    public static final DigitPaths INSTANCE = new DigitPaths();

    /**
     * Key codes of the digits 0 to 9, as in the key-code table of the classic screen.
     */
    private static final int[] DIGIT_KEY_CODES = new int[]{22, 17, 18, 19, 13, 14, 15, 9, 10, 11};

    private DigitPaths() {}

    /**
     * Parses every path once ahead of the first display.
     */
    public final void init() {
        // The array index is the digit itself: DIGIT_KEY_CODES[3] is 19, the glyph of the 3 key.
        for (int digit = 0; digit < 10; digit++) getDigitPath(digit);
        // Symbols 10, 12, 13 and 14 are parsed. There is no getSymbolPath11.
        getSymbolPath10();
        getSymbolPath12();
        getSymbolPath13();
        getSymbolPath14();
    }

    private static Path getDigitPath(int digit) {
        // A digit outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        return IconPaths.INSTANCE.pathForIndex(DIGIT_KEY_CODES[digit]);
    }

    /**
     * The whole icon box, so every character keeps its place and size within it.
     */
    public final Path getPathBound()   { return IconPaths.INSTANCE.getSquare(); }
    public final Path getDigitPath0()  { return getDigitPath(0); }
    public final Path getDigitPath1()  { return getDigitPath(1); }
    public final Path getDigitPath2()  { return getDigitPath(2); }
    public final Path getDigitPath3()  { return getDigitPath(3); }
    public final Path getDigitPath4()  { return getDigitPath(4); }
    public final Path getDigitPath5()  { return getDigitPath(5); }
    public final Path getDigitPath6()  { return getDigitPath(6); }
    public final Path getDigitPath7()  { return getDigitPath(7); }
    public final Path getDigitPath8()  { return getDigitPath(8); }
    public final Path getDigitPath9()  { return getDigitPath(9); }
    public final Path getSymbolPath10() { return IconPaths.INSTANCE.getMemoryClearAlt(); }
    public final Path getSymbolPath12() { return IconPaths.INSTANCE.getInverse(); }
    /** The minus. */
    public final Path getSymbolPath13() { return IconPaths.INSTANCE.getBar(); }
    /** The point. */
    public final Path getSymbolPath14() { return IconPaths.INSTANCE.getSmallSquare(); }
}
