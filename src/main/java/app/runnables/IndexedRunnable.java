/*
 * Only actionType 5 does anything: it sets the adapter's enabled flag back to true. With 5, target
 * must be a ThemeListAdapter or the cast throws.
 */
package app.runnables;

import app.adapters.ThemeListAdapter;

/**
 * Posted a second after a tap on ThemeListAdapter; case 5 lifts that adapter's tap guard again.
 */
public final class IndexedRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public IndexedRunnable(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        if (actionType == 5) {
            ((ThemeListAdapter) target).enabled = true;
        }
    }
}
