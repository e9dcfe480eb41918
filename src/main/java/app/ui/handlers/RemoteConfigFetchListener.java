/*
 * Runs when a Firebase Remote Config fetch task completes. It copies the privacy policy URL and AI
 * free limit into the shared ad config, mirrors the limit into a static counter, and persists the
 * limit, two keys and two feature flags into default shared preferences. It then refreshes the
 * activity's credits view and dismisses the loading dialog. The task's result is never inspected,
 * so the values used are whatever remote config currently holds.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.AdHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.helper.AppConstants;
import kotlin.jvm.internal.Intrinsics;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;

import plugin.adsdk.service.api.ListModel;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    public final FirebaseRemoteConfig remoteConfig;
    public final AiCreditsActivity hostActivity;
    public final androidx.appcompat.app.AlertDialog loadingDialog;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, AiCreditsActivity hostActivity,
            androidx.appcompat.app.AlertDialog loadingDialog) {
        this.remoteConfig = remoteConfig;
        this.hostActivity = hostActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        AiCreditsActivity aiCreditsActivity = this.hostActivity;
        androidx.appcompat.app.AlertDialog loaderDialog = this.loadingDialog;
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(aiCreditsActivity, "this$0");
        Intrinsics.checkNotNullParameter(loaderDialog, "$loader");
        Intrinsics.checkNotNullParameter(task, "it");
        // Any exception here is swallowed, so a failure partway leaves earlier writes in place and
        // skips every later step, including dismissing the dialog.
        try {
            ListModel adConfig = AdHelper.adConfig;
            adConfig.privacyPolicyUrl = remoteConfig.getString("privacy_policy");
            adConfig.ai_free_limit = remoteConfig.getLong("ai_free_limit");
            SharedPreferences defaultSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(aiCreditsActivity.getApplicationContext());
            AppConstants appConstants = AppConstants.INSTANCE;
            // The long limit is narrowed to int for the counter; values beyond int range wrap, for
            // example 4294967297 becomes 1.
            int ai_free_limit = (int) adConfig.ai_free_limit;
            appConstants.getClass();
            AppConstants.counter = ai_free_limit;
            // Each preference goes through its own editor and apply(), so the writes are queued
            // one by one rather than committed as one batch.
            defaultSharedPreferences.edit().putLong("ai_free_limit", adConfig.ai_free_limit).apply();
            String string = remoteConfig.getString("translator_key");
            String string2 = remoteConfig.getString("ai_chat_key");
            boolean z2 = remoteConfig.getBoolean("enable_ai_chat");
            boolean z3 = remoteConfig.getBoolean("enable_translator");
            defaultSharedPreferences.edit().putString("translator_key", string).apply();
            defaultSharedPreferences.edit().putString("ai_chat_key", string2).apply();
            defaultSharedPreferences.edit().putLong("ai_free_limit", adConfig.ai_free_limit).apply();
            defaultSharedPreferences.edit().putBoolean("enable_ai_chat", z2).apply();
            defaultSharedPreferences.edit().putBoolean("enable_translator", z3).apply();
            // Refresh and dismissal come last, after every value above has been stored.
            aiCreditsActivity.refreshCreditsView();
            loaderDialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
