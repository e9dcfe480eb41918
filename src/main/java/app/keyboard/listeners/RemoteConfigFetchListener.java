/*
 * After a Firebase Remote Config task completes, copies its values into the shared
 * AdHelper.adConfig, AppConstants.counter and the default SharedPreferences, then runs the
 * callback. The task's own result is not read; values come from whatever the remote config
 * instance holds at that moment. Any exception while copying is swallowed, and the callback runs
 * in every case. Keys written earlier in the try block stay written if a later step throws.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.AdHelper;
import app.helper.AppConstants;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import plugin.adsdk.service.api.ListModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig mFirebaseRemoteConfig;
    public final Function0<Unit> callback;
    public final KeyboardIME ime;

    public RemoteConfigFetchListener(FirebaseRemoteConfig mFirebaseRemoteConfig, KeyboardIME ime, Function0<Unit> callback) {
        this.mFirebaseRemoteConfig = mFirebaseRemoteConfig;
        this.ime = ime;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Boolean> it) {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        FirebaseRemoteConfig remoteConfig = this.mFirebaseRemoteConfig;
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        KeyboardIME keyboardIME = this.ime;
        Intrinsics.checkNotNullParameter(keyboardIME, "this$0");
        Function0<Unit> onComplete = this.callback;
        Intrinsics.checkNotNullParameter(onComplete, "$callback");
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            ListModel listModel = AdHelper.adConfig;

            // adConfig is a shared static object; the privacy policy URL is set on it before the
            // preferences are opened.
            listModel.privacyPolicyUrl = remoteConfig.getString("privacy_policy");

            listModel.ai_free_limit = remoteConfig.getLong("ai_free_limit");
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(keyboardIME.getApplicationContext());
            AppConstants.INSTANCE.getClass();
            // The long is narrowed to int: 5 stays 5, but 4294967301 (2^32 + 5) also becomes 5.
            AppConstants.counter = (int) listModel.ai_free_limit;
            defaultSharedPreferences.edit().putLong("ai_free_limit", listModel.ai_free_limit).apply();
            String translatorKey = remoteConfig.getString("translator_key");
            String aiChatKey = remoteConfig.getString("ai_chat_key");
            boolean aiChatEnabled = remoteConfig.getBoolean("enable_ai_chat");
            boolean translatorEnabled = remoteConfig.getBoolean("enable_translator");
            // Each key gets its own editor and apply, which updates memory at once and writes to
            // disk in the background.
            defaultSharedPreferences.edit().putString("translator_key", translatorKey).apply();
            defaultSharedPreferences.edit().putString("ai_chat_key", aiChatKey).apply();
            defaultSharedPreferences.edit().putLong("ai_free_limit", listModel.ai_free_limit).apply();
            defaultSharedPreferences.edit().putBoolean("enable_ai_chat", aiChatEnabled).apply();
            defaultSharedPreferences.edit().putBoolean("enable_translator", translatorEnabled).apply();
        } catch (Exception ignored) {
        }
        // Outside the try, so the caller's continuation runs whether or not the values were
        // stored.
        onComplete.invoke();
    }
}
