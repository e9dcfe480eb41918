/*
 * Handles a click in one of two modes picked by the action code given at construction. Action 0
 * asks the input method to hide itself. Any other value stores a keyboard height factor of 1.2 in
 * the "MySF" preferences, builds a new KeyboardLayout from the current keyboard width and IME
 * options, and then calls onKeyboardReady.
 */
package app.keyboard.listeners;

import android.content.SharedPreferences;
import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class KeyboardHideClickListener implements View.OnClickListener {
    public final KeyboardIME ime;
    public final int action;

    public KeyboardHideClickListener(KeyboardIME ime, int action) {
        this.ime = ime;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                this.ime.requestHideSelf(0);
                return;
            default:
                KeyboardIME ime = this.ime;
                SharedPreferences sharedPreferences = ime.getSharedPreferences("MySF", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so a layout built right after this line already sees 1.2 if it reads
                // this key.
                editor.putFloat("keyboardHeight", 1.2f).apply();
                int iKeyboardWidth = ime.getKeyboardWidth();
                int i = ime.imeOptions;
                SharedPreferences sharedPreferences2 = ime.getSharedPreferences("MySF", 0);
                sharedPreferences2.edit();
                sharedPreferences2.getFloat("keyboardHeight", 1.0f);
                // Rebuild the keyboard with the new height setting.
                ime.keyboard = new KeyboardLayout(ime, iKeyboardWidth, i);
                // This runs only after ime.keyboard has been replaced, so it works on the new
                // layout and not the old one.
                ime.onKeyboardReady();
                return;
        }
    }
}
