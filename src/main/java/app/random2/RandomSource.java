/*
 * Draws each nextInt from whatever Random the subclass's newRandom returns.
 */
package app.random2;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random newRandom();

    @Override
    public int nextInt() {
        return newRandom().nextInt();
    }
}
