/*
 * Component contract that injects members into a given CommonStickerActivity.
 */
package app.ui.handlers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

public interface CommonStickerInjector {
    void inject(CommonStickerActivity shift);
}
