/*
 * Component contract that injects dependencies into a given CustomKeyActivity.
 */
package app.ui.handlers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomKeyActivity;

public interface CustomKeyInjector {
    void inject(CustomKeyActivity customKeyActivity);
}
