/*
 * Keeps the settings screen's auto-capitalize preference and its icon in step with a switch. When
 * the switch flips, onCheckedChanged casts the two stored objects and writes the new state under
 * one key in the private "MySF" preferences. It then swaps the binding's image between the on and
 * off drawables.
 */
package app.config;

import android.content.SharedPreferences;
import android.widget.ImageView;

import app.databinding.SettingsBinding;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/**
 * The switch callback casts activity and binding to its own types, so the pair passed in must
 * match, or the cast throws ClassCastException.
 */
public final class AutoCapitalizeListener implements SwitchButton.OnCheckedChangeListener {
    /**
     * Context for both the preference lookup and the drawable lookup; it must be a
     * PreferenceScreenActivity.
     */
    public final Object activity;
    /**
     * Holds autoCapitalizeImg, the only view this listener changes; it must be a SettingsBinding.
     */
    public final Object binding;

    public AutoCapitalizeListener(Object obj, Object obj2) {
        this.activity = obj;
        this.binding = obj2;
    }

    /**
     * Switch callback. It stores z as autoCapitalizeToggle in the private "MySF" preferences and
     * swaps autoCapitalizeImg to the on or off drawable to match.
     */
    @Override
    public final void onCheckedChanged(SwitchButton view, boolean z) {
        PreferenceScreenActivity this$0 = (PreferenceScreenActivity) this.activity;
        SettingsBinding this_apply = (SettingsBinding) this.binding;
        int i = PreferenceScreenActivity.ZERO;
        // Both checks fail fast on a null field, before any preference or view is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        ImageView imageView = this_apply.autoCapitalizeImg;
        if (z) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
            SharedPreferences sharedPreferences = this$0.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // later reads in the app already see true.
            edit.putBoolean("autoCapitalizeToggle", true).apply();
            imageView.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.fake_switch_btn));
            return;
        }
        SharedPreferences sharedPreferences2 = this$0.getSharedPreferences("MySF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(name, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        Intrinsics.checkNotNullExpressionValue(edit2, "sharedPreferences.edit()");
        // The off branch writes the same key, so after a flip the stored flag equals z.
        edit2.putBoolean("autoCapitalizeToggle", false).apply();
        imageView.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.fake_switch_btn_off));
    }

}
