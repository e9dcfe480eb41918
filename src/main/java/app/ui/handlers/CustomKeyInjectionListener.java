/*
 * Injects the custom key activity once, when androidx reports its Context, by passing it to the
 * component cast as CustomKeyInjector.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomKeyActivity;

public final class CustomKeyInjectionListener implements OnContextAvailableListener {
    public final CustomKeyBaseActivity activity;

    public CustomKeyInjectionListener(CustomKeyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set ahead of the call, which makes later dispatches do nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            CustomKeyInjector binder =
                            (CustomKeyInjector) this.activity.generatedComponent();
            // Requires a CustomKeyActivity; for any other activity this cast throws
            // ClassCastException.
            CustomKeyActivity customKeyActivity =
                            (CustomKeyActivity) this.activity;
            binder.inject(customKeyActivity);
        }
    }
}
