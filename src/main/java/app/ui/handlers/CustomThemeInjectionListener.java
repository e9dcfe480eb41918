/*
 * Performs the custom theme activity's one-time injection when androidx dispatches its Context, by
 * calling onJumpRequested on the component cast to ActivityJumpCallback.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;

public final class CustomThemeInjectionListener implements OnContextAvailableListener {
    public final CustomThemeBaseActivity activity;

    public CustomThemeInjectionListener(CustomThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is raised before the callback, so later dispatches skip it.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityJumpCallback activityFinisher =
                            (ActivityJumpCallback) this.activity.generatedComponent();
            // Throws ClassCastException unless the activity is a CustomThemeActivity.
            CustomThemeActivity customThemeActivity =
                            (CustomThemeActivity) this.activity;
            activityFinisher.onJumpRequested();
        }
    }
}
