/*
 * Holds one RandomBase implementation, chosen by the platform support when the class loads. The
 * Default instance forwards nextInt to it, so callers draw numbers through Default whichever
 * implementation is active.
 */
package app.random2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import platform.PlatformSupport;

import java.io.Serializable;

public abstract class RandomBase {
    private static final RandomBase implementation;
    /**
     * Created before the static block assigns implementation. That works because Default reads the
     * implementation only when nextInt is called, not when it is built.
     */
    public static final RandomDefault Default = new RandomDefault(null);

    public static final class RandomDefault extends RandomBase implements Serializable {
        private RandomDefault() {
        }

        @Override
        public int nextInt() {
            return getImplementation().nextInt();
        }

        /**
         * Ignores the marker argument; the static Default field is built through it with null.
         */
        public RandomDefault(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        implementation = PlatformSupport.CURRENT.defaultRandom();
    }

    public static final RandomBase getImplementation() {
        return implementation;
    }

    public abstract int nextInt();
}
