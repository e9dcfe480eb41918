/*
 * Handles the vibration switch on the settings screen, storing its state in the private MySF
 * preferences. Turning it on stores the toggle as true and intensity 2, then shows the on image.
 * Turning it off stores intensity 0 and the toggle as false, then shows the off image. The
 * indicator image comes from the captured settings binding.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.ImageView;

import app.databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

public final class VibrationToggleListener implements SwitchButton.OnCheckedChangeListener {
    public final PreferenceScreenActivity activity;
    public final SettingsBinding settingsView;

    public VibrationToggleListener(PreferenceScreenActivity preferenceScreenActivity, SettingsBinding settingsBinding) {
        this.activity = preferenceScreenActivity;
        this.settingsView = settingsBinding;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean z) {
        int i = PreferenceScreenActivity.ZERO;
        PreferenceScreenActivity preferenceScreenActivity = this.activity;
        Intrinsics.checkNotNullParameter(preferenceScreenActivity, "this$0");
        SettingsBinding settingsBinding = this.settingsView;
        Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
        ImageView imageView = settingsBinding.vibrateOnKeyPressToggleImg;
        // The two keys go through separate editors, each applied on its own, so between the two
        // applies a reader can see them out of step. The on path writes the toggle first; the off
        // path writes the intensity first.
        if (z) {
            SharedPreferences sharedPreferences = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            edit.putBoolean("key_vibration_toggle", true).apply();
            SharedPreferences sharedPreferences2 = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            Intrinsics.checkNotNullExpressionValue(edit2, "sharedPreferences.edit()");
            // Intensity 2 when enabled and 0 when disabled are the only intensity values this
            // listener writes.
            edit2.putInt("key_vibration_intensity", 2).apply();
            // Uses the same on and off drawables as the popup toggle in MultiCallbackAdapter,
            // loaded through AppCompatResources.
            imageView.setImageDrawable(AppCompatResources.getDrawable(preferenceScreenActivity, R.drawable.fake_switch_btn));
        } else {
            SharedPreferences sharedPreferences3 = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit3 = sharedPreferences3.edit();
            Intrinsics.checkNotNullExpressionValue(edit3, "sharedPreferences.edit()");
            edit3.putInt("key_vibration_intensity", 0).apply();
            SharedPreferences sharedPreferences4 = preferenceScreenActivity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit4 = sharedPreferences4.edit();
            Intrinsics.checkNotNullExpressionValue(edit4, "sharedPreferences.edit()");
            edit4.putBoolean("key_vibration_toggle", false).apply();
            imageView.setImageDrawable(AppCompatResources.getDrawable(preferenceScreenActivity, R.drawable.fake_switch_btn_off));
        }
    }
}
