/*
 * Component contract that injects dependencies into a supplied StickerActivity.
 */
package app.ui.handlers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StickerActivity;

public  interface StickerInjector2 {
    void inject(StickerActivity stickerActivity);
}
