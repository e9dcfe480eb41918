package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomSplashScreen;

public final class CustomSplashInjectionListener implements d.b_2 {
    public final CustomSplashBaseActivity activity;

    public CustomSplashInjectionListener(CustomSplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityRefreshCallback onAdContainerClickComponentManager = (ActivityRefreshCallback) this.activity.c();
            CustomSplashScreen castedActivity = (CustomSplashScreen)this.activity;
            onAdContainerClickComponentManager.onRefreshRequested();
        }
    }
}
