/*
 * Shows a cached app-open ad each time the app returns to the foreground. The constructor
 * registers the manager for every activity's lifecycle, which keeps a weak reference to the latest
 * created, started or resumed activity. It also registers for the process lifecycle, whose
 * ON_START runs onStart. onStart calls showAdIfAvailable, which either shows the ad with an
 * AppOpenAdCallback or, when nothing can be shown, refills the cache through loadAd and finishes
 * the caller at once. The static flags are shared with the full-screen callbacks.
 */
package plugin.adsdk.service;

import app.ads.AdBaseActivity;
import app.ads.AdFinishCallback;
import app.ads.AdHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import core.FinishCallbackHolder;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;

import androidx.lifecycle.LifecycleObserver;

import plugin.adsdk.service.api.ListModel;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import app.util.ViewFinder;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Keys are ComponentName strings, matched against the activity given to showAdIfAvailable. The
     * set drops duplicates, and this class never removes entries.
     */
    public static final HashSet<String> excludedActivities = new HashSet<>();
    public AppOpenAd appOpenAd = null;
    /**
     * Static and set by the full-screen callbacks, so a second show cannot start while an ad is on
     * screen.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public static boolean isAdDisabled = false;
    /**
     * Set by screens and the keyboard just before they open one of the app's screens themselves:
     * the next return to the foreground shows no app-open ad (onStart resets it).
     */
    public static boolean skipNextAd = false;
    public static AppOpenManager instance;

    public static void addExcludedActivity(AdBaseActivity excludedActivity) {
        if (!excludedActivity.getComponentName().toString().isEmpty()) {
            excludedActivities.add(excludedActivity.getComponentName().toString());
        }
    }

    /** addExcludedActivity under the name other callers use. */
    public static void blockAppOpen(AdBaseActivity excludedActivity) {
        addExcludedActivity(excludedActivity);
    }

    public WeakReference<Activity> currentActivity;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        final ListModel config = AdHelper.config;
        final boolean onDemandAppOpen = config.onDemandAppOpen;

        // A load starts only when no fresh ad is cached, an app-open unit ID is configured and
        // on-demand mode is off.
        if (!isAdAvailable() && !TextUtils.isEmpty(config.adMob.appOpenId) && !onDemandAppOpen) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load is ignored here.
                }

                @Override
                public final void onAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenManager.this.appOpenAd = appOpenAd;
                    AppOpenManager.this.loadTime = new Date().getTime();
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            // currentActivity is set only by the activity callbacks, so an activity must have been
            // created before this runs.
            Activity mContext = currentActivity.get();
            AppOpenAd.load(mContext, config.adMob.appOpenId, request, loadCallback);
        }
    }

    /**
     * Example: an ad loaded at 10:00 is still usable at 13:59, about 14,340,000 ms later, but not
     * at 14:00, when the difference reaches 14,400,000 ms.
     */
    public final boolean isAdAvailable() {
        // A loaded ad counts as available for four hours.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void showAdIfAvailable(final Activity activity, final FinishCallbackHolder callback) {
        boolean showingDisabledActivityAd = excludedActivities.contains(activity.getComponentName().toString());

        if (isShowingAd || !AppOpenManager.this.isAdAvailable() || showingDisabledActivityAd) {
            // loadAd still runs to refill the cache, and it returns without loading when a fresh
            // ad is already cached, as when only the activity is excluded.
            AppOpenManager.this.loadAd();
            // The finish action runs right away so that a caller waiting on the ad is not left
            // waiting.
            if (callback != null) {
                AdFinishCallback onFinish = (AdFinishCallback) callback.finishCallback;
                if (onFinish != null) {
                    onFinish.onAdFinished();
                }
            }
            return;
        }
        AppOpenAdCallback open_ads_callback = new AppOpenAdCallback(AppOpenManager.this, callback, activity);
        appOpenAd.setFullScreenContentCallback(open_ads_callback);
        appOpenAd.show(activity);
    }


    /**
     * Empty marker types for the callbacks' fields, which the callbacks cast back to
     * FinishCallbackHolder and CallbackAdapter.
     */
    public interface ShowCallback {
    }

    public interface OnDemandCallback {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * Stopping, pausing or destroying does not clear currentActivity, so it can still refer to a
     * stopped activity until another one starts.
     */
    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Runs when the first activity of the process starts, that is, each time the app enters the
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (skipNextAd) {
            skipNextAd = false;
            return;
        }
        final ListModel listModel = AdHelper.config;
        // No ad is shown when appOpenOptimization contains the value that ViewFinder decodes here.
        if (listModel.appOpenOptimization.contains(ViewFinder.decode(8857165756540486581L)))
            return;
        AppOpenManager.this.showAdIfAvailable(currentActivity.get(), new FinishCallbackHolder(null));
    }
}
