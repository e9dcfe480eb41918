/*
 * Provides looper helpers that the test supports inherit. idle runs everything queued on
 * Robolectric's main looper. waitFor repeats a step with short real sleeps so background threads
 * can post their results before the condition is checked again.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** The main looper as the tests drive it; the test supports extend it, so their callers reach these through them. */
class MainLooperSupport {
    MainLooperSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network and IO work is on real threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(MainLooperSupport::idle, 50, condition);
    }

    /** Runs step, then pauses, until the condition holds, at most 10 s. */
    static void waitFor(Runnable step, long pauseMs, BooleanSupplier condition) {
        // The deadline uses wall-clock time because it bounds real threads, not the looper's
        // clock. The condition is tested before the timeout on every pass, so a condition met on
        // the last pass still succeeds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            step.run();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(pauseMs);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, with the interruption as its
                // cause.
                throw new AssertionError(e);
            }
        }
    }
}
