/*
 * Injects the keys screen once its Context is available, handing the activity, cast to
 * KeysActivity, to the component cast as KeysActivityCallback.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeysActivity;

public final class KeysInjectionListener implements OnContextAvailableListener {
    /**
     * InjectableActivityA supplies the injected flag and the generatedComponent method used below.
     */
    public final InjectableActivityA activity;

    public KeysInjectionListener(InjectableActivityA activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Set before calling out, so a repeat dispatch does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            KeysActivityCallback webviewClosingListener =
                            (KeysActivityCallback) this.activity.generatedComponent();
            KeysActivity keysActivity =
                            (KeysActivity) this.activity;
            webviewClosingListener.onKeysActivityReady(keysActivity);
        }
    }
}
