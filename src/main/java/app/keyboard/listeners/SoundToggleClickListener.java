/*
 * Toggles the key sound from the keyboard's sound button. It reads the current state from
 * ime.nState and writes the opposite value to "key_sound_toggle" in the "MySF" preferences. It
 * swaps the button icon between sound_solo and sound_off_solo, then passes the new state to
 * setNState so the in-memory state matches the stored one.
 */
package app.keyboard.listeners;

import androidx.core.content.res.ResourcesCompat;

import android.content.SharedPreferences;
import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import app.databinding.MainKeyboardBinding;

public final class SoundToggleClickListener implements View.OnClickListener {
    public final KeyboardIME ime;
    /**
     * The binding is fixed at construction, so the icon changed is this binding's soundToggle, not
     * whatever ime.binding holds at click time.
     */
    public final MainKeyboardBinding views;

    public SoundToggleClickListener(KeyboardIME ime, MainKeyboardBinding views) {
        this.ime = ime;
        this.views = views;
    }

    @Override
    public final void onClick(View it) {
        KeyboardIME ime = this.ime;
        MainKeyboardBinding mainKeyboardBinding = this.views;
        // Flips the key sound setting and updates its icon.
        boolean enabled = false;
        // nState is read through its delegate with delegatedProperties[0], and the Boolean result
        // is unboxed to pick the branch.
        if (((Boolean) ime.nState.getValue(KeyboardIME.delegatedProperties[0])).booleanValue()) {
            SharedPreferences sharedPreferences = ime.getSharedPreferences("MySF", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("key_sound_toggle", false).apply();
            mainKeyboardBinding.soundToggle.setImageDrawable(ResourcesCompat.getDrawable(ime.getResources(), R.drawable.sound_off_solo, ime.getTheme()));
        } else {
            SharedPreferences sharedPreferences = ime.getSharedPreferences("MySF", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            enabled = true;
            editor.putBoolean("key_sound_toggle", true).apply();
            mainKeyboardBinding.soundToggle.setImageDrawable(ResourcesCompat.getDrawable(ime.getResources(), R.drawable.sound_solo, ime.getTheme()));
        }
        // setNState runs after the preference write, so the stored flag and nState both hold the
        // new value when the click returns.
        ime.setNState(enabled);
    }
}
