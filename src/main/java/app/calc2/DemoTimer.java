/*
 * Tracks a demo window in whole epoch seconds, held in static fields shared by the whole process
 * and lost when it ends. activateDemo stamps the start time, and isDemoActive reports whether the
 * given duration has not yet run out.
 */
package app.calc2;

import android.util.Log;

public final class DemoTimer {
    public static final DemoTimer instance = new DemoTimer();

    /**
     * Starts at 0, so before activateDemo is called any ordinary duration reports the demo as
     * inactive.
     */
    private static long activatedTimeSec;
    private static int checkCount;

    private DemoTimer() {}

    private final long currentTimeSec() {
        return System.currentTimeMillis() / 1000L;
    }

    public final boolean isDemoActive(long durationSeconds) {
        checkCount++;
        long currentTime = currentTimeSec();
        // Example: activated at 1000 with a duration of 600 gives true while the current time is
        // below 1600, and false from 1600 on.
        return (activatedTimeSec + durationSeconds) > currentTime;
    }

    public final void activateDemo() {
        activatedTimeSec = currentTimeSec();
        Log.e("samDemo", "demoActivatedTimeSec: " + activatedTimeSec);
    }
}
