/*
 * Touch listener that returns true for every event, so each touch is reported as consumed by the
 * listener.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
