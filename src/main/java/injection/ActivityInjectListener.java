/*
 * Runs member injection for a ViewBindingActivity as soon as its context is available, reading and
 * setting the activity's injected flag so the injection happens once.
 */
package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {

    public final ViewBindingActivity activity;

    public ActivityInjectListener(ViewBindingActivity viewBindingActivity) {
        this.activity = viewBindingActivity;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        ViewBindingActivity activityInjector = this.activity;
        if (!activityInjector.injected) {
            // The flag is set before inject runs, so a repeated callback does nothing and a failed
            // injection is not retried; the cast below works only for a ToggleActivity.
            activityInjector.injected = true;
            ((ToggleActivityInjector) activityInjector.generatedComponent()).inject((ToggleActivity) activityInjector);
        }
    }
}
