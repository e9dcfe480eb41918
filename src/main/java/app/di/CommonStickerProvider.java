/*
 * Builds a StickersPreviewAdapter from a CommonStickerActivity and its item list, passing both
 * through unchanged. This is the StickerAdFactory that the activity component injects into
 * CommonStickerActivity.
 */
package app.di;

import app.ads4.StickerAdFactory;
import app.adapters.StickersPreviewAdapter;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

import java.util.List;

public final class CommonStickerProvider implements StickerAdFactory {
    @Override
    public final StickersPreviewAdapter create(final CommonStickerActivity p, final List list) {
        return new StickersPreviewAdapter(p, list);
    }
}
