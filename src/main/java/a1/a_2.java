/*
 * Supplies the calling thread's ThreadLocalRandom as the Random that c() returns, after a non-null
 * check.
 */
package a1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends Z0.a_2 {

    @Override
    public Random c() {
        final var random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
