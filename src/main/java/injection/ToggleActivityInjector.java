/*
 * Declares the one injection method that ActivityInjectListener calls for a ToggleActivity.
 */
package injection;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;

public interface ToggleActivityInjector {
    void inject(ToggleActivity toggleActivity);
}
