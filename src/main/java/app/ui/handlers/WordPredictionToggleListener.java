/*
 * One class serves three callbacks, and each reads host and payload as different types. After an
 * ad finishes, it starts the payload Intent. On the settings switch, it turns word prediction on
 * or off in the MySF preferences, or prompts for a dictionary download when none is on disk. After
 * product details load, it posts the payload callback to the UI thread. Each caller must pair the
 * matching host and payload types.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdBaseActivity;
import app.ads.AdFinishCallback;
import app.common.Helpers;
import app.databinding.SettingsBinding;
import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

import java.io.File;
import java.util.List;

import ui.clicks.DismissClickListener;

public final class WordPredictionToggleListener implements SwitchButton.OnCheckedChangeListener, AdFinishCallback {
    public final AdBaseActivity host;

    // An Intent, a settings binding or a product-details callback, depending on which callback this instance serves.
    public final Object payload;

    public WordPredictionToggleListener(AdBaseActivity host, Object payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onAdFinished() {
        // The payload must be an Intent here; any other type throws ClassCastException.
        Object value = this.payload;
        Intent intent = (Intent) value;
        host.startActivity(intent);
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean switchState) {
        // When used as a switch listener, the host must be a PreferenceScreenActivity and the
        // payload a SettingsBinding.
        PreferenceScreenActivity activity = (PreferenceScreenActivity) this.host;
        SettingsBinding binding = (SettingsBinding) this.payload;
        int i = PreferenceScreenActivity.ZERO;

        ImageView v = binding.wordPredictionToggleImg;
        if (switchState) {
            SharedPreferences sharedPreferences;
            File externalDirectory = activity.getExternalFilesDir("database");
            // A null external files directory, as when shared storage is unavailable, counts as no
            // dictionary.
            boolean isDatabasePresent = externalDirectory != null
                    ? new File(externalDirectory, "dictionary.db").exists()
                    : false;
            // If dictionary.db is present, the preference is saved as on and the toggle image is
            // switched. If it is absent, nothing is saved yet and the dialog takes over.
            if (isDatabasePresent) {
                sharedPreferences =
                        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("wordPredictionToggle", true).apply();
                v.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.fake_switch_btn));
            } else {
                try {
                    // The Triple holds the download button, the cancel button and the dialog, in
                    // that order. Errors while building or showing the dialog are printed and
                    // swallowed.
                    kotlin.Triple b = Helpers.Utils.createWordPredictionDialog(activity);
                    View downloadButton = (View) b.getFirst();
                    View cancelButton = (View) b.getSecond();
                    androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) b.getThird();
                    d.show();
                    downloadButton.setOnClickListener(new DownloadClickListener(activity, d, binding));
                    cancelButton.setOnClickListener(new DismissClickListener(4, d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Switching off needs no file check: the preference is set to false and the off image
            // is shown.
            SharedPreferences sharedPreferences =
                    activity.getSharedPreferences("MySF", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("wordPredictionToggle", false).apply();
            v.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.fake_switch_btn_off));
        }
    }

    public final void onProductDetailsLoaded(com.android.billingclient.api.BillingResult result, List products) {
        // Here the host must be a PremiumActivity and the payload a Function1 that takes the
        // product list.
        PremiumActivity activity = (PremiumActivity) this.host;
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.payload;

        // Force it onto the main thread (if needed)
        activity.runOnUiThread(new ProductDetailsRunnable(products, function));
    }
}
