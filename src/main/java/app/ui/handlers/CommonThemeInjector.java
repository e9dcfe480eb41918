/*
 * Component contract that performs injection into a supplied CommonThemeActivity instance.
 */
package app.ui.handlers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity;

public interface CommonThemeInjector {
    void inject(CommonThemeActivity commonThemeActivity);
}
