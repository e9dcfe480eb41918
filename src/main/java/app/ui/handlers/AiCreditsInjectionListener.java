/*
 * Performs one-time injection for the AI credits activity once androidx reports a Context. It
 * casts the activity's component to ActivityDismissCallback and calls onDismissRequested.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;

public final class AiCreditsInjectionListener implements OnContextAvailableListener {
    public final AiCreditsBaseActivity activity;

    public AiCreditsInjectionListener(AiCreditsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the call, so a repeat context dispatch on this activity skips
        // injection.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityDismissCallback activityPopCallback = (ActivityDismissCallback) this.activity.generatedComponent();
            AiCreditsActivity activityCasted = (AiCreditsActivity)this.activity;
            activityPopCallback.onDismissRequested();
        }
    }
}
