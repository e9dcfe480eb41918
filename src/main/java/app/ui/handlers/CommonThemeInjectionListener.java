/*
 * Injects the common theme activity once its Context becomes available, handing it to the
 * component viewed as CommonThemeInjector.
 */
package app.ui.handlers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity;

public final class CommonThemeInjectionListener implements OnContextAvailableListener {
    public final CommonThemeBaseActivity activity;

    public CommonThemeInjectionListener(CommonThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Checking and then setting the flag before injecting keeps repeated dispatches from
        // injecting again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            CommonThemeInjector activityRecreator =
                            (CommonThemeInjector) this.activity.generatedComponent();
            // Throws ClassCastException if the activity is not a CommonThemeActivity.
            CommonThemeActivity commonThemeActivity =
                            (CommonThemeActivity) this.activity;
            activityRecreator.inject(commonThemeActivity);
        }
    }
}
