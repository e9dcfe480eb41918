package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeysActivity;

public final class KeysInjectionListener implements d.b_2 {
    public final InjectableActivityA activity;

    public KeysInjectionListener(InjectableActivityA activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            KeysActivityCallback webviewClosingListener =
                            (KeysActivityCallback) this.activity.c();
            KeysActivity keysActivity =
                            (KeysActivity) this.activity;
            webviewClosingListener.onKeysActivityReady(keysActivity);
        }
    }
}
