package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;

public final class CustomThemeInjectionListener implements d.b_2{
    public final CustomThemeBaseActivity activity;

    public CustomThemeInjectionListener(CustomThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActivityJumpCallback activityFinisher =
                            (ActivityJumpCallback) this.activity.c();
            CustomThemeActivity customThemeActivity =
                            (CustomThemeActivity) this.activity;
            activityFinisher.onJumpRequested();
        }
    }
}
