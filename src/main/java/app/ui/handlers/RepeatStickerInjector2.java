/*
 * Component contract that injects dependencies into a supplied RepeatStickerActivity.
 */
package app.ui.handlers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.RepeatStickerActivity;

public interface RepeatStickerInjector2 {
    void inject(RepeatStickerActivity repeatStickerActivity);
}
