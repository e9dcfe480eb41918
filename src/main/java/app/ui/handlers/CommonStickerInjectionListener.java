package app.ui.handlers;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

public final class CommonStickerInjectionListener implements d.b_2 {
    public final CommonStickerBaseActivity activity;

    public CommonStickerInjectionListener(CommonStickerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            CommonStickerInjector activityRefresher =
                            (CommonStickerInjector) this.activity.c();
            CommonStickerActivity commonStickerActivity =
                            (CommonStickerActivity) this.activity;
            activityRefresher.inject(commonStickerActivity);
        }
    }
}
