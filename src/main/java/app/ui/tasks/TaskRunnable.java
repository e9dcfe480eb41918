/*
 * Only actionType 5 does anything: it sets the adapter's ready flag back to true. With 5, target
 * must be a FontsAdapter or the cast throws.
 */
package app.ui.tasks;

import app.adapters.FontsAdapter;

/**
 * Posted a second after a tap on FontsAdapter; case 5 lifts that adapter's tap guard again.
 */
public final class TaskRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public TaskRunnable(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        if (actionType == 5) {
            ((FontsAdapter) target).ready = true;
        }
    }
}
