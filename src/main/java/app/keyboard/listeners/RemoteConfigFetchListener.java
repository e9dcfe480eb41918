package app.keyboard.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.AdManager;
import app.helper.AppConstants;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import plugin.adsdk.service.api.ListModel;

/**
 * Runs when the remote config fetch completes. It copies values into AdManager.adConfig,
 * AppConstants and the default preferences, then invokes the callback.
 */
public final class RemoteConfigFetchListener implements b8.c_2 {
    public final dc.f_2 mFirebaseRemoteConfig;
    public final og.a_2 callback;
    public final KeyboardIME ime;

    public RemoteConfigFetchListener(dc.f_2 mFirebaseRemoteConfig, KeyboardIME ime, og.a_2 callback) {
        this.mFirebaseRemoteConfig = mFirebaseRemoteConfig;
        this.ime = ime;
        this.callback = callback;
    }

    @Override
    public void a(b8.g_2 it) {
        vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
        dc.f_2 remoteConfig = this.mFirebaseRemoteConfig;
        pg.j_2.f("$mFirebaseRemoteConfig", remoteConfig);
        KeyboardIME keyboardIME = this.ime;
        pg.j_2.f("this$0", keyboardIME);
        og.a_2 onComplete = this.callback;
        pg.j_2.f("$callback", onComplete);
        pg.j_2.f("it", it);
        // Any exception skips the remaining writes but never blocks the callback, which runs after
        // success and failure alike.
        try {
            ListModel listModel = AdManager.adConfig;

            listModel.privacyPolicyUrl = remoteConfig.g("privacy_policy");

            listModel.ai_free_limit = remoteConfig.f("ai_free_limit");
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(keyboardIME.getApplicationContext());
            AppConstants.INSTANCE.getClass();
            // Narrowing cast: 5 stays 5, but a limit above Integer.MAX_VALUE wraps.
            AppConstants.getCounter = (int) listModel.ai_free_limit;
            defaultSharedPreferences.edit().putLong("ai_free_limit", listModel.ai_free_limit).apply();
            String translatorKey = remoteConfig.g("translator_key");
            String aiChatKey = remoteConfig.g("ai_chat_key");
            boolean aiChatEnabled = remoteConfig.c("enable_ai_chat");
            boolean translatorEnabled = remoteConfig.c("enable_translator");
            // Each apply() is a separate asynchronous commit, so the values are not written as one
            // unit.
            defaultSharedPreferences.edit().putString("translator_key", translatorKey).apply();
            defaultSharedPreferences.edit().putString("ai_chat_key", aiChatKey).apply();
            defaultSharedPreferences.edit().putLong("ai_free_limit", listModel.ai_free_limit).apply();
            defaultSharedPreferences.edit().putBoolean("enable_ai_chat", aiChatEnabled).apply();
            defaultSharedPreferences.edit().putBoolean("enable_translator", translatorEnabled).apply();
        } catch (Exception ignored) {
        }
        onComplete.invoke();
    }
}
