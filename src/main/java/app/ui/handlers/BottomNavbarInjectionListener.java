package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

public final class BottomNavbarInjectionListener implements d.b_2 {
    public final BottomNavbarBaseActivity activity;

    public BottomNavbarInjectionListener(BottomNavbarBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            BottomNavbarInjector dialogRefresher =
                            (BottomNavbarInjector) this.activity.c();
            BottomNavbarActivity activityCasted =
                            (BottomNavbarActivity)this.activity;
            dialogRefresher.inject();
        }
    }
}
