/*
 * Declares a single callback method that is handed a KeysActivity instance.
 */
package app.ui.handlers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeysActivity;

public interface KeysActivityCallback {
    void onKeysActivityReady(KeysActivity keysActivity);
}
