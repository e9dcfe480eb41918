/*
 * Reads remote config values once the fetch-and-activate task finishes. Two of them go into the
 * shared AdHelper.adConfig, and those plus two strings and two booleans are mirrored into default
 * shared preferences. Control then passes back to SplashActivity.startAdFlow. The ad flow starts
 * only if every step succeeds; any exception is swallowed, which leaves moving on to the timeout
 * posted in SplashActivity.onCreate.
 */
package app.splash;

import static app.util.ViewFinder.get;

import app.ads.AdHelper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import plugin.adsdk.service.api.ListModel;

/**
 * Completion listener for the remote config fetch started in SplashActivity.onCreate. It copies
 * fetched values into AdHelper.adConfig and preferences, then starts the ad flow.
 */
public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;
    public final FirebaseRemoteConfig configRepo;

    public RemoteConfigListener(SplashActivity activity, FirebaseRemoteConfig configRepo) {
        this.activity = activity;
        this.configRepo = configRepo;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        SplashActivity activity = this.activity;
        FirebaseRemoteConfig configRepo = this.configRepo;
        try {
            ListModel adConfig = AdHelper.adConfig;
            adConfig.privacyPolicyUrl = configRepo.getString(get(8857162969106711477L));
            adConfig.ai_free_limit = configRepo.getLong(get(8857162904682202037L));
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            // The free limit is stored here and again below under a second key, so readers of
            // either key see the same number.
            prefs.edit().putLong(get(8857162844552659893L), adConfig.ai_free_limit).apply();
            String firstStringKey = get(8857162784423117749L);
            String secondStringKey = get(8857162719998608309L);
            String firstFlagKey = get(8857162668459000757L);
            String secondFlagKey = get(8857162604034491317L);
            String firstString = configRepo.getString(firstStringKey);
            String secondString = configRepo.getString(secondStringKey);
            boolean firstFlag = configRepo.getBoolean(firstFlagKey);
            boolean secondFlag = configRepo.getBoolean(secondFlagKey);
            // Each edit is applied on its own; apply updates the in-memory preferences at once and
            // writes to disk in the background.
            prefs.edit().putString(get(8857162526725079989L), firstString).apply();
            prefs.edit().putString(get(8857162462300570549L), secondString).apply();
            prefs.edit().putLong(get(8857162410760962997L), adConfig.ai_free_limit).apply();
            prefs.edit().putBoolean(get(8857162350631420853L), firstFlag).apply();
            prefs.edit().putBoolean(get(8857162286206911413L), secondFlag).apply();
            // Reached only when no call above threw; startAdFlow then either loads the initial app
            // open ad or opens the main screen.
            SplashActivity.startAdFlow(activity);
        } catch (Exception e) {
            // ignored
        }
    }
}
