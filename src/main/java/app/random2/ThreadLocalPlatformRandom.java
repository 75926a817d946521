/*
 * Supplies a Random from a ThreadRandomHolder, so each calling thread draws from its own Random
 * rather than a shared one.
 */
package app.random2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalPlatformRandom extends RandomSource {
    private final ThreadRandomHolder holder = new ThreadRandomHolder();

    @Override
    public Random newRandom() {
        Object random = holder.get();
        // Kotlin non-null check on the ThreadLocal value before the cast.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
