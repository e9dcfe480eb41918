/*
 * A Runnable whose effect is picked by actionType. Only type 3 acts: it sets initialized on the
 * target, which must then be a KeysAdapter or the cast throws. Every other type leaves the target
 * untouched.
 */
package actions;

import app.adapters.KeysAdapter;

/**
 * Posted a second after a tap on KeysAdapter; case 3 lifts that adapter's tap guard again.
 */
public final class DispatchRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public DispatchRunnable(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        if (actionType == 3) {
            ((KeysAdapter) target).initialized = true;
        }
    }
}
