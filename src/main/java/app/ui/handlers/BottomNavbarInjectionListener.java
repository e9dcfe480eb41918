/*
 * Injects the bottom navbar activity once its Context is available. It casts the shared component
 * to BottomNavbarInjector and calls its argument-free inject.
 */
package app.ui.handlers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

public final class BottomNavbarInjectionListener implements OnContextAvailableListener {
    public final BottomNavbarBaseActivity activity;

    public BottomNavbarInjectionListener(BottomNavbarBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag flips before injection, so later context dispatches return without doing any
        // work.
        if (!this.activity.injected) {
            this.activity.injected = true;
            BottomNavbarInjector dialogRefresher =
                            (BottomNavbarInjector) this.activity.generatedComponent();
            // The activity must be a BottomNavbarActivity, or this cast throws.
            BottomNavbarActivity activityCasted =
                            (BottomNavbarActivity)this.activity;
            dialogRefresher.inject();
        }
    }
}
