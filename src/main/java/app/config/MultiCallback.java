/*
 * Reacts to the settings screen's word-suggestion switch. Switching off always stores false under
 * "suggestionOnKeypressToggle" in the private "MySF" preferences and shows the off icon. Switching
 * on stores true and shows the on icon only when dictionary.db already sits in the app's external
 * "database" folder. Otherwise it opens a word-suggestion dialog and stores nothing, so the flag
 * and icon keep their previous state while the dialog's buttons take over.
 */
package app.config;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.common.Helpers;
import app.databinding.SettingsBinding;
import kotlin.Triple;
import app.keyboard.listeners.MultiActionClickListener;
import app.ui.handlers.NetworkCheckClickListener;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

import java.io.File;

/**
 * The settings screen's word-suggestion switch: target is the screen, settings its binding; mode
 * is not read.
 */
public final class MultiCallback implements SwitchButton.OnCheckedChangeListener {
    public final int mode;
    public final Object settings;
    public final Object target;

    /**
     * Arguments arrive as screen, mode, binding; the first and third must be a
     * PreferenceScreenActivity and a SettingsBinding, or the casts below throw ClassCastException.
     */
    public MultiCallback(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.settings = obj2;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        PreferenceScreenActivity this$0 = (PreferenceScreenActivity) this.target;
        SettingsBinding this_apply = (SettingsBinding) this.settings;
        int i = PreferenceScreenActivity.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        ImageView imageView = this_apply.suggestionOnKeypressToggleImg;
        // Turning off needs no check, so it is handled first and returns.
        if (!z) {
            SharedPreferences sharedPreferences = this$0.getSharedPreferences("MySF", 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            edit.putBoolean("suggestionOnKeypressToggle", false).apply();
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this$0, R.drawable.fake_switch_btn_off));
            return;
        }
        boolean z2 = false;
        // getExternalFilesDir returns null when shared storage is unavailable; z2 then stays false
        // and the dialog path runs.
        File externalFilesDir = this$0.getExternalFilesDir("database");
        if (externalFilesDir != null) {
            if (new File(externalFilesDir, "dictionary.db").exists()) {
                z2 = true;
            }
        }
        if (z2) {
            SharedPreferences sharedPreferences2 = this$0.getSharedPreferences("MySF", 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit2, "sharedPreferences.edit()");
            edit2.putBoolean("suggestionOnKeypressToggle", true).apply();
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this$0, R.drawable.fake_switch_btn));
            return;
        }
        // Any exception while building or showing the dialog is only printed, and the preference
        // and icon are left untouched.
        try {
            // The helper returns two views and the dialog, in that order.
            Triple dialogBinding = Helpers.Utils.createWordSuggestionDialog(this$0);
            View view = (View) dialogBinding.getFirst();
            View view2 = (View) dialogBinding.getSecond();
            AlertDialog dialog = (AlertDialog) dialogBinding.getThird();
            dialog.show();
            // The first view's listener receives the screen, the dialog and this binding.
            view.setOnClickListener(new NetworkCheckClickListener(this$0, dialog, this_apply));
            view2.setOnClickListener(new MultiActionClickListener(dialog, 3));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
