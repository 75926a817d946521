/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package app.random2;

import java.util.Random;

public final class ThreadRandomHolder extends ThreadLocal {
    ThreadRandomHolder() {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
