package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.ImageView;

import app.databinding.SettingsBinding;
import app.runtime.Intrinsics;
import app.support.Preconditions;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/**
 * Vibration switch: stores an on/off flag and an intensity in the private "MySF" preferences and
 * updates the iconSix image.
 */
public final class VibrationToggleListener implements SwitchButton.d_2 {
    public final PreferenceScreenActivity activity;
    public final SettingsBinding settingsView;

    public VibrationToggleListener(PreferenceScreenActivity preferenceScreenActivity, SettingsBinding settingsBinding) {
        this.activity = preferenceScreenActivity;
        this.settingsView = settingsBinding;
    }

    @Override
    public final void b(boolean z) {
        int i = PreferenceScreenActivity.ZERO;
        PreferenceScreenActivity preferenceScreenActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", preferenceScreenActivity);
        SettingsBinding settingsBinding = this.settingsView;
        Intrinsics.checkNotNullParameter("$this_apply", settingsBinding);
        ImageView imageView = settingsBinding.iconSix;
        if (z) {
            SharedPreferences sharedPreferences = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", edit);
            edit.putBoolean("key_vibration_toggle", true).apply();
            SharedPreferences sharedPreferences2 = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences2);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", edit2);
            edit2.putInt("key_vibration_intensity", 2).apply();
            imageView.setImageDrawable(Preconditions.getDrawable(preferenceScreenActivity, R.drawable.fake_switch_btn));
        } else {
            SharedPreferences sharedPreferences3 = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences3);
            SharedPreferences.Editor edit3 = sharedPreferences3.edit();
            Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", edit3);
            edit3.putInt("key_vibration_intensity", 0).apply();
            SharedPreferences sharedPreferences4 = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences4);
            SharedPreferences.Editor edit4 = sharedPreferences4.edit();
            Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", edit4);
            edit4.putBoolean("key_vibration_toggle", false).apply();
            imageView.setImageDrawable(Preconditions.getDrawable(preferenceScreenActivity, R.drawable.fake_switch_btn_off));
        }
    }
}
