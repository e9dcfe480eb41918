/*
 * Callback run when an AdBaseActivity ad is dismissed. It downloads the sticker captured at
 * construction through StickersAdapter.downloadSticker, so the download begins only after the ad
 * has closed.
 */
package app.adapters;

import app.ads.AdBaseActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerSelectCallback implements AdBaseActivity.DismissCallback {
    public final StickersAdapter adapter;
    public final Sticker sticker;

    public StickerSelectCallback(StickersAdapter adapter, Sticker sticker) {
        this.adapter = adapter;
        this.sticker = sticker;
    }

    @Override
    public final void onDismissed() {
        StickersAdapter stickersAdapter = this.adapter;
        Sticker sticker = this.sticker;
        Intrinsics.checkNotNullParameter(stickersAdapter, "this$0");
        stickersAdapter.downloadSticker(sticker);
    }
}
