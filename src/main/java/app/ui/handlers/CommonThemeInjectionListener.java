package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity;

public final class CommonThemeInjectionListener implements d.b_2 {
    public final CommonThemeBaseActivity activity;

    public CommonThemeInjectionListener(CommonThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            CommonThemeInjector activityRecreator =
                            (CommonThemeInjector) this.activity.c();
            CommonThemeActivity commonThemeActivity =
                            (CommonThemeActivity) this.activity;
            activityRecreator.inject(commonThemeActivity);
        }
    }
}
