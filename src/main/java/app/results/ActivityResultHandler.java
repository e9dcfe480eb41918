/*
 * Accepts every result, cancellations included, and discards it, so returning from those screens
 * changes no state.
 */
package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the screens AdBaseActivity.activityLauncher opens (privacy policy, store page, share
 * sheet): nothing comes back that the app uses.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
