/*
 * Splash screen that resets global ad state, registers Mobile Ads test device ids and, when
 * online, fetches remote config before moving on; offline it goes straight to openMainScreen. The
 * fetch ends in RemoteConfigListener, which calls startAdFlow, while SplashTimeoutRunnable calls
 * openMainScreen after five seconds unless an app open ad is showing or ads were already disabled.
 * startAdFlow preloads ad formats as AdHelper.adConfig asks and either loads the initial app open
 * ad or opens the main screen. openMainScreen either stops on a forced-update snackbar or starts
 * the subclass's createMainIntent with app open ads disabled.
 */
package app.splash;

import static app.util.ViewFinder.get;

import app.ads.AdBaseActivity;
import app.ads.AdHelper;

import app.config.CallbackAdapter;

import app.keyboard.listeners.MultiActionClickListener2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

public abstract class SplashActivity extends AdBaseActivity {
    public final int layoutId;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Main-thread handler that holds the five-second timeout; onDestroy clears it so the timeout
     * cannot run against a destroyed splash.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public SplashActivity() {
        layoutId = R.layout.activity_custom_splash_screen;
    }

    /**
     * Supplies the screen that openMainScreen starts after the splash.
     */
    public abstract Intent createMainIntent();

    /**
     * Static so RemoteConfigListener can call it with the activity once the config fetch
     * completes.
     */
    public static void startAdFlow(SplashActivity activity) {
        ListModel adConfig = AdHelper.adConfig;
        if (adConfig.preloadNative) {
            AdHelper.loadNativeAd(activity);
        }
        if (adConfig.preloadBanner) {
            AdHelper.loadBannerAd(activity);
        }
        if (adConfig.preloadRectBanner) {
            AdHelper.loadRectBannerAd(activity);
        }
        // An app open ad is shown at this point only when an id is set, appOpenOptimization lacks
        // the keyed entry, the initial app open flow is off or blocked, and ads are not on demand.
        boolean hasAppOpenId = !TextUtils.isEmpty(adConfig.adMob.appOpenId);
        boolean isAppOpenOnDemand = adConfig.onDemandAppOpen;
        boolean isAppOpenOptimized = adConfig.appOpenOptimization.contains(get(8857165756540486581L));
        if (hasAppOpenId && !isAppOpenOptimized) {
            if (!adConfig.initialAppOpen || adConfig.blockInitialAppOpen) {
                if (!isAppOpenOnDemand) {
                    AppOpenManager appOpenManager = AppOpenManager.instance;
                    if (appOpenManager != null) {
                        appOpenManager.showAdIfAvailable(activity, null);
                    } else {
                        appOpenManager.getClass();
                    }
                }
            }
        }
        // With initialAppOpen set and not blocked, the main screen is not opened here; the load
        // result goes to AdLoadCallback together with the CallbackAdapter.
        if (adConfig.initialAppOpen) {
            if (adConfig.blockInitialAppOpen) {
                openMainScreen(activity);
            } else {
                AppOpenManager appOpenManager = AppOpenManager.instance;
                CallbackAdapter callback = new CallbackAdapter(6, activity);
                appOpenManager.getClass();
                plugin.adsdk.service.AdLoadCallback adLoadCallback = new plugin.adsdk.service.AdLoadCallback(appOpenManager, callback, activity);
                boolean isAdBaseActivity = appOpenManager.currentActivity.get() instanceof AdBaseActivity;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = requestBuilder.build();
                String appOpenUnitId = adConfig.adMob.initialAppOpenId;
                // The ad loads against the activity that AppOpenManager currently tracks, which is
                // not necessarily this splash, using the initialAppOpenId unit.
                AppOpenAd.load(appOpenManager.currentActivity.get(), appOpenUnitId, adRequest, adLoadCallback);
            }
            // Interstitials are preloaded only on the initialAppOpen path.
            if (adConfig.preloadInterstitial) {
                AdHelper.loadInterstitialAd(activity);
                AdHelper.loadLocaleInterstitial(activity);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                long lastSavedTime = prefs.getLong(get(8857158425031312309L), DEFAULT_VALUE);
                // The random interstitial loads at most once per day: a saved time 90,000,000 ms
                // ago passes the 86,400,000 ms check, one 3,600,000 ms ago does not, and a missing
                // key reads as 0, so the first run passes.
                long oneDay = 24 * 60 * 60 * 1000L;
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastSavedTime) >= oneDay) {
                    AdHelper.loadRandomInterstitial(activity);
                }
            }
        } else {
            openMainScreen(activity);
        }
    }

    /**
     * Every path except forced update sets AppOpenManager.isAdDisabled before starting the main
     * intent, which also turns a later SplashTimeoutRunnable into a no-op.
     */
    public static void openMainScreen(SplashActivity activity) {
        ListModel adConfig = AdHelper.adConfig;
        if (adConfig.forcedAppUpdate) {
            String message = get(8857158665549480885L);
            // LENGTH_INDEFINITE keeps the message up until it is dismissed, and this branch never
            // starts the main screen.
            Snackbar snackbar = Snackbar
                    .make(activity.findViewById(android.R.id.content), message,
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(get(8857158455096083381L), new MultiActionClickListener2(3, activity));
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.RED);
            snackbar.show();
        } else if (!adConfig.startScreens.isEmpty()) {
            Intent mainIntent = activity.createMainIntent();
            if (!adConfig.initialAppOpen || adConfig.blockInitialAppOpen) {
                AppOpenManager.isAdDisabled = true;
                activity.startActivity(mainIntent);
            } else {
                AppOpenManager.isAdDisabled = true;
                activity.startActivity(mainIntent);
            }
        } else {
            Intent mainIntent = activity.createMainIntent();
            if (!adConfig.initialAppOpen || adConfig.blockInitialAppOpen) {
                AppOpenManager.isAdDisabled = true;
                activity.startActivity(mainIntent);
            } else {
                AppOpenManager.isAdDisabled = true;
                activity.startActivity(mainIntent);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3256 resumes the flow by opening the main screen; other results do nothing
        // further here.
        if (requestCode == 3256) {
            openMainScreen(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes every activity in the task instead of returning to a previous screen.
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including the timeout.
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Global ad state is reset on each launch: ads enabled, counter zeroed and exclusions
        // cleared before this activity may be re-added below.
        AppOpenManager.isAdDisabled = false;
        AdHelper.adCounter = 0;
        AppOpenManager.excludedActivities.clear();
        // With the initial app open flow, any cached app open ad is discarded; otherwise this
        // activity is excluded from AppOpenManager.
        if (AdHelper.adConfig.initialAppOpen) {
            AppOpenManager appOpenManager = AppOpenManager.instance;
            if (appOpenManager != null) {
                appOpenManager.appOpenAd = null;
            }
        } else {
            AppOpenManager.addExcludedActivity(this);
        }

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        long currentTime = new Date().getTime();
        // Both keys receive the same launch time in milliseconds.
        mPrefs.edit().putLong(get(8857166040008328117L), currentTime).apply();
        mPrefs.edit().putLong(get(8857165928339178421L), currentTime).apply();

        View mDecorView = getWindow().getDecorView();
        // The fullscreen and immersive flags are added to the existing ones before super.onCreate
        // and setContentView run.
        mDecorView.setSystemUiVisibility(mDecorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(layoutId);

        // Fixed list of 25 entries, the test device ids of the request configuration below.
        List<String> entryList = Arrays.asList(
                get(8857162208897500085L), get(8857162067163579317L), get(8857161925429658549L),
                get(8857161783695737781L), get(8857161641961817013L), get(8857161500227896245L),
                get(8857161358493975477L), get(8857161216760054709L), get(8857161075026133941L),
                get(8857160933292213173L), get(8857160791558292405L), get(8857160649824371637L),
                get(8857160508090450869L), get(8857160366356530101L), get(8857160224622609333L),
                get(8857160082888688565L), get(8857159941154767797L), get(8857159799420847029L),
                get(8857159657686926261L), get(8857159515953005493L), get(8857159374219084725L),
                get(8857159232485163957L), get(8857159090751243189L), get(8857158949017322421L),
                get(8857158807283401653L));

        ArrayList<String> entries = new ArrayList<>();
        entries.clear();
        if (entryList != null) {
            entries.addAll(entryList);
        }
        // Set globally before any ad request made later in this launch.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(entries).build();

        MobileAds.setRequestConfiguration(requestConfiguration);

        // Offline, no fetch or timeout is scheduled and the main screen opens at once.
        if (AdHelper.isNetworkAvailable(this)) {
            FirebaseRemoteConfig configRepo = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // A five-second minimum fetch interval lets nearly every launch fetch fresh values.
            builder.setMinimumFetchIntervalInSeconds(5L);
            FirebaseRemoteConfigSettings config = builder.build();
            configRepo.getClass();
            configRepo.setConfigSettingsAsync(config);
            // Registering against this activity removes the listener when the activity stops, so a
            // stopped splash gets no callback.
            configRepo.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigListener(this, configRepo));
            // The timeout runs alongside the fetch. Whichever finishes first moves the splash on,
            // and the timeout does nothing once openMainScreen has set isAdDisabled.
            timeoutHandler.postDelayed(new SplashTimeoutRunnable(this), 5000);
        } else {
            openMainScreen(this);
        }
    }
}
