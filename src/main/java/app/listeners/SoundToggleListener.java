/*
 * Reacts to the settings screen's key sound switch by saving its state and swapping the image
 * beside it. The activity supplies the preferences and drawables, and the binding supplies the
 * image view. Both are held for as long as the listener lives.
 */
package app.listeners;

import android.content.SharedPreferences;

import androidx.appcompat.content.res.AppCompatResources;

import app.databinding.SettingsBinding;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/**
 * Key sound switch: stores the on/off flag "key_sound_toggle" in the private "MySF" preferences
 * (read by the keyboard on each key press) and updates the switch image.
 */
public final class SoundToggleListener implements SwitchButton.OnCheckedChangeListener {
    public final PreferenceScreenActivity activity;
    public final SettingsBinding settingsView;

    public SoundToggleListener(PreferenceScreenActivity activity, SettingsBinding settingsBinding) {
        this.activity = activity;
        this.settingsView = settingsBinding;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Mode 0 is Context.MODE_PRIVATE; the file name and key must stay equal to the ones the
        // keyboard reads, or the switch has no effect.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MySF", 0);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees the new value.
        sharedPreferences.edit().putBoolean("key_sound_toggle", isChecked).apply();
        settingsView.soundOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(activity,
                isChecked ? R.drawable.fake_switch_btn : R.drawable.fake_switch_btn_off));
    }
}
