package app.cyreren;

/**
 * Reads numbers and flags from SVG path data. Numbers may run together: "1-17.6-17.6" holds
 * three and ".5.5" two, while "1e-3" is one.
 */
final class PathTokenizer {
    private final String data;
    public int position;

    PathTokenizer(String data, int position) {
        this.data = data;
        this.position = position;
    }

    /** Skips spaces and commas. */
    void skipSeparators() {
        while (position < data.length()
                && (Character.isWhitespace(data.charAt(position)) || data.charAt(position) == ',')) {
            position++;
        }
    }

    void advance() {
        position++;
    }

    /**
     * A number ends at a sign that does not follow its exponent mark, at a second point or a point
     * in its exponent, at a second exponent mark, or at any other character.
     */
    float nextFloat() {
        skipSeparators();
        int start = position;
        boolean point = false;
        boolean exponent = false;
        for (; position < data.length(); position++) {
            char c = data.charAt(position);
            if (c == '-' || c == '+') {
                // A sign is part of the number only as its first character or right after e/E;
                // elsewhere it starts the next number, as in "1-17.6".
                if (position > start && "eE".indexOf(data.charAt(position - 1)) < 0) break;
            } else if (c == '.') {
                // A second point starts a new number: ".5.5" reads 0.5, then 0.5.
                if (point || exponent) break;
                point = true;
            } else if (c == 'e' || c == 'E') {
                if (exponent) break;
                exponent = true;
            } else if (c < '0' || c > '9') {
                break;
            }
        }
        // An empty token, at a letter or the end of the data, makes parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(data.substring(start, position));
    }

    /** An arc flag is a single '0' or '1', which may touch the next number. */
    int nextFlag() {
        skipSeparators();
        // Exactly one character is read, so "11" is two flags. Any character other than '0' or '1'
        // gives a value outside 0 and 1.
        return data.charAt(position++) - '0';
    }
}
