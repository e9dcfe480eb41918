package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;

public final class AiCreditsInjectionListener implements d.b_2 {
    public final AiCreditsBaseActivity activity;

    public AiCreditsInjectionListener(AiCreditsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityDismissCallback activityPopCallback = (ActivityDismissCallback) this.activity.c();
            AiCreditsActivity activityCasted = (AiCreditsActivity)this.activity;
            activityPopCallback.onDismissRequested();
        }
    }
}
