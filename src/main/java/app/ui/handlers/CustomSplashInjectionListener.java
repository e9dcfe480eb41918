/*
 * Runs the splash screen's one-time injection step when its Context arrives, calling
 * onRefreshRequested on the component cast to ActivityRefreshCallback.
 */
package app.ui.handlers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomSplashScreen;

public final class CustomSplashInjectionListener implements OnContextAvailableListener {
    public final CustomSplashBaseActivity activity;

    /**
     * Storing a CustomSplashScreen in a CustomSplashBaseActivity field compiles because the first
     * is a subclass of the second.
     */
    public CustomSplashInjectionListener(CustomSplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Repeat dispatches are ignored once the flag is set.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityRefreshCallback onAdContainerClickComponentManager = (ActivityRefreshCallback) this.activity.generatedComponent();
            CustomSplashScreen castedActivity = (CustomSplashScreen)this.activity;
            onAdContainerClickComponentManager.onRefreshRequested();
        }
    }
}
