/*
 * Injects the common sticker activity a single time when androidx dispatches the Context, passing
 * it to the component cast as CommonStickerInjector.
 */
package app.ui.handlers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

public final class CommonStickerInjectionListener implements OnContextAvailableListener {
    public final CommonStickerBaseActivity activity;

    public CommonStickerInjectionListener(CommonStickerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is marked first, so a repeated dispatch cannot inject a second time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            CommonStickerInjector activityRefresher =
                            (CommonStickerInjector) this.activity.generatedComponent();
            // Only a CommonStickerActivity works here; any other subclass throws
            // ClassCastException.
            CommonStickerActivity commonStickerActivity =
                            (CommonStickerActivity) this.activity;
            activityRefresher.inject(commonStickerActivity);
        }
    }
}
