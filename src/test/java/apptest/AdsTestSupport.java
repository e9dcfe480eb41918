/*
 * Shared steps for the Robolectric ad tests. hubController starts the main hub with default ad
 * state and a unique ANDROID_ID. follow starts the activity a screen asked for. fullScreenAdsShown
 * counts the ad dialogs an activity owns. Robolectric keeps static fields and library singletons
 * between tests, so reset and freshAds put back the ad config, cached ads and app-open flags, and
 * stopProcessLifecycle keeps the process lifecycle from staying started.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.provider.Settings;

import java.lang.reflect.Field;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import app.ads.AdBaseActivity;
import app.ads.AdHelper;
import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

/** The ads/premium tests' shared steps: open the hub, follow the screen it starts, wait on real threads. */
final class AdsTestSupport extends MainLooperSupport {
    /** The ANDROID_ID of the current test. */
    static String DEVICE_ID;

    private AdsTestSupport() {
    }

    /**
     * Puts back the process-wide state these flows keep in statics (Robolectric keeps static fields
     * from test to test): the ad config and cached ads, the app-open flags, the stand-in's fill switch; and stops Koin, which MainApp starts per application.
     */
    static void reset() {
        // Koin refuses a second start while one is running, so it is stopped for the next test's
        // Application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("gms.ads.fill");
        freshAds();
        stopProcessLifecycle();
    }

    /** The ad state a freshly started process has (earlier tests, of any area, may have changed it). */
    static void freshAds() {
        ListModel fresh = new ListModel();
        try {
            // Copies every public field of a new ListModel into the existing AdHelper.adConfig
            // object instead of replacing it, so code holding that reference also sees defaults;
            // for example, preloadInterstitial set to true by a test goes back to false.
            for (Field f : ListModel.class.getFields()) f.set(AdHelper.adConfig, f.get(fresh));
        } catch (IllegalAccessException e) {
            // Turned into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
        // Drops every cached ad, so no test shows one loaded by an earlier test.
        AdHelper.interstitialAd = AdHelper.interstitialAdRandom = AdHelper.interstitialLocaleAd = null;
        AdHelper.nativeAd = null;
        AdHelper.bannerAd = AdHelper.bannerRectAd = AdHelper.anchoredBanner = null;
        AdHelper.interstitialLoading = false;
        AdHelper.adsEnabled = true;
        AdBaseActivity.loadingDialog = null;
        // App-open flags and excluded activities go back to a new process's values.
        AppOpenManager.isShowingAd = AppOpenManager.skipNextAd = AppOpenManager.isAdDisabled = false;
        AppOpenManager.excludedActivities.clear();
    }

    /**
     * Starts ProcessLifecycleOwner as a fresh process does (androidx.startup's provider, which
     * Robolectric does not create). Robolectric keeps the library's singletons from test to test, so
     * their state from earlier tests (counters, the cached start-up, observers) is cleared first.
     */
    static void startProcessLifecycle() {
        // Brings the lifecycle below STARTED before its fields are rewritten.
        stopProcessLifecycle();
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // Clearing the cached AppInitializer lets the startup provider below run its
            // initializers again.
            instance.set(null, null);
            Object owner = ProcessLifecycleOwner.get();
            for (String counter : new String[] {"startedCounter", "resumedCounter"}) {
                Field f = owner.getClass().getDeclaredField(counter);
                f.setAccessible(true);
                // Zero counts mean that no activity is started or resumed.
                f.setInt(owner, 0);
            }
            for (String sent : new String[] {"pauseSent", "stopSent"}) {
                Field f = owner.getClass().getDeclaredField(sent);
                f.setAccessible(true);
                // With stopSent and pauseSent true, the next activity to start and resume makes
                // the owner dispatch ON_START and ON_RESUME, as in a new process.
                f.setBoolean(owner, true);
            }
            // Each earlier test's application left its AppOpenManager observing; a process has one.
            Field observers = LifecycleRegistry.class.getDeclaredField("observerMap");
            observers.setAccessible(true);
            // An empty observer map drops the AppOpenManager of every earlier Application; only
            // the current instance is added back.
            observers.set(ProcessLifecycleOwner.get().getLifecycle(), new FastSafeIterableMap<>());
            ProcessLifecycleOwner.get().getLifecycle().addObserver(AppOpenManager.instance);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Creates the androidx.startup provider under its authority, the package name plus
        // ".androidx-startup", which initializes against the current application.
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /**
     * Leaves the process lifecycle stopped: a later test's Application would otherwise join it while
     * "started" and get ON_START before any activity exists.
     */
    static void stopProcessLifecycle() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Only a started lifecycle needs ON_STOP; nothing is sent when it is below STARTED.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }



    /** The main hub as the first-run screens open it. */
    static BottomNavbarActivity hub() {
        return hub(new Intent());
    }

    /** The hub started with the intent's extras (as the keyboard starts it). */
    static BottomNavbarActivity hub(Intent intent) {
        return hubController(intent).get();
    }

    static ActivityController<BottomNavbarActivity> hubController() {
        return hubController(new Intent());
    }

    static ActivityController<BottomNavbarActivity> hubController(Intent intent) {
        TestServer.start();
        // Ad state is reset on every hub start, not only after a test, so even the second hub of
        // one test starts with the default config and no cached ads.
        freshAds();
        // A device always has an ANDROID_ID; Robolectric starts without one. One id per test keeps
        // the credits stand-in's balances apart.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID = "ads-test-" + System.nanoTime());
        // setClass points the caller's intent, extras kept, at BottomNavbarActivity; setup() then
        // takes the activity through create, start, resume and visible.
        ActivityController<BottomNavbarActivity> hub = Robolectric.buildActivity(BottomNavbarActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), BottomNavbarActivity.class)).setup();
        // Lets the work queued by the hub's start run before the test acts.
        idle();
        return hub;
    }

    /** Starts, as the system would, the activity that `from` asked for last. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Reads the recorded intent from the activity's shadow. If nothing was started, or a
        // different class was, the test fails with the intent in the message.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started: " + next);
        }
        // Built from that intent, so its extras reach the new activity.
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        idle();
        return c;
    }

    /** How many full-screen ads (the stand-in's dialog showing "Ad") have been shown over the activity. */
    static int fullScreenAdsShown(Activity activity) {
        int n = 0;
        // Checks every dialog shown so far, not only those still open.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            Context owner = d.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            // A dialog counts only when this activity owns it and its content is a TextView
            // reading "Ad"; for example, two such dialogs over one screen give 2.
            if (owner == activity && content instanceof TextView
                    && "Ad".contentEquals(((TextView) content).getText())) n++;
        }
        return n;
    }
}
