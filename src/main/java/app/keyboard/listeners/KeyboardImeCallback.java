/*
 * Callback that receives the KeyboardIME instance through onImeReady.
 */
package app.keyboard.listeners;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public interface KeyboardImeCallback {
    void onImeReady(KeyboardIME ime);
}
