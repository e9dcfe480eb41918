package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomKeyActivity;

public final class CustomKeyInjectionListener implements d.b_2 {
    public final CustomKeyBaseActivity activity;

    public CustomKeyInjectionListener(CustomKeyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            CustomKeyInjector binder =
                            (CustomKeyInjector) this.activity.c();
            CustomKeyActivity customKeyActivity =
                            (CustomKeyActivity) this.activity;
            binder.inject(customKeyActivity);
        }
    }
}
