/*
 * Base activity that screens extend to show ads configured in AdHelper.adConfig: banners, native
 * ads, rewarded video and interstitials. Each show method reads an ad unit id from the config,
 * hides its container and returns when the id is empty. Otherwise it either places a preloaded
 * view or ad kept in a static AdHelper field, clears that field and starts the next load, or
 * starts a fresh load whose listener fills or hides the container. The interstitial methods either
 * call the caller's finish callback themselves or hand it to a full-screen listener or
 * AppOpenManager, so the caller's flow can continue. A network receiver lives from onCreate to
 * onDestroy, and one static loading dialog is shared by all instances.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import androidx.activity.result.contract.ActivityResultContracts;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Date;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

import app.background.CallbackAdapter;
import core.FinishCallbackHolder;
import app.config.NativeAdCallback;
import app.nativead.SmallNativeAdCallback;
import app.network.ConnectivityListener;
import app.results.ActivityResultHandler;
import app.splash.NetworkChangeReceiver;
import app.util.ViewFinder;

public class AdBaseActivity extends AppCompatActivity {

    public long lastInterstitialTime = 0;
    /**
     * Handed to the reward listener when no video unit is configured and when the rewarded ad is
     * dismissed. ShowAdListener sets it back to null after each dismissal.
     */
    public RewardItem interstitialAd = null;
    /**
     * Registered while the activity is being constructed, because the AndroidX result API requires
     * registration before the activity is started.
     */
    public final ActivityResultLauncher<Intent> activityLauncher =
            this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler());
    /**
     * Created in onCreate and unregistered in onDestroy.
     */
    public NetworkChangeReceiver receiver = null;
    /**
     * Static, so listeners that have no activity reference can close it through
     * dismissLoadingDialog. It holds whichever dialog showLoadingDialog created last.
     */
    public static Dialog loadingDialog;

    static {
        ViewFinder.resolve(8857169394377786293L);
        ViewFinder.resolve(8857169347133146037L);
    }

    @Override
    public void onResume() { super.onResume(); }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The ConnectivityListener is bound to this activity, so subclasses can react to network
        // changes through onReceiverEvent.
        receiver = new NetworkChangeReceiver(new ConnectivityListener(this));
        IntentFilter iF = new IntentFilter();
        iF.addAction(ViewFinder.resolve(8857171846804112309L));

        // A failed registration is swallowed so the activity still opens. The matching unregister
        // in onDestroy is also wrapped, because Android throws when unregistering a receiver that
        // was never registered.
        try {
            this.registerReceiver(receiver, iF);
        } catch (Exception e) {
        }
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden. Load and dismiss
     * listeners call it whether or not a dialog is on screen.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            this.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects the layout to contain banner_ad_container. With preloading on and a cached banner
     * available, the cached view is reused and a replacement is loaded; otherwise a new AdView is
     * requested for this screen.
     */
    public final void showBanner() {
        ViewGroup container = findViewById(R.id.banner_ad_container);

        String bannerAdUnit = AdHelper.adConfig.adMob.bannerAd;

        if (TextUtils.isEmpty(bannerAdUnit)) {
            container.setVisibility(View.GONE);
            return;
        }

        // When AdHelper reports app-open optimisation, this activity is added to AppOpenManager's
        // excluded set.
        if (AdHelper.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }

        boolean shouldPreload = AdHelper.adConfig.preloadBanner;

        if (shouldPreload) {
            View preloadView = AdHelper.bannerAd;

            // A view can have only one parent, so the cached banner is detached from its previous
            // screen before being added here. Otherwise addView would throw IllegalStateException.
            if (preloadView != null) {
                if (preloadView.getParent() != null) {
                    ((ViewGroup) preloadView.getParent()).removeView(preloadView);
                }
                container.removeAllViews();
                container.addView(preloadView);
                // Clearing the field stops a second screen from taking the same view. loadBannerAd
                // then fills it again for the next call.
                AdHelper.bannerAd = null;

                AdHelper.loadBannerAd(this);
                return;
            }
        }

        AdView bannerView = new AdView(this);
        bannerView.setAdUnitId(bannerAdUnit);
        bannerView.setAdSize(AdHelper.getBannerSize(this));

        // An empty extras bundle is attached for AdMobAdapter, so the request carries no extra
        // network parameters.
        Bundle extras = new Bundle();
        AdRequest.Builder req = new AdRequest.Builder();
        req.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        bannerView.loadAd(req.build());

        // BannerAdListener receives the container, the activity and the view it will act on.
        bannerView.setAdListener(new BannerAdListener(container, this, bannerView));
    }

    /**
     * Whether this runs at all depends on config.adMob.bannerAdCommon being non-empty, but the
     * unit actually requested is the adId argument. The preload path shows AdHelper.anchoredBanner
     * and immediately starts the next one. The fresh path loads an AdView that BannerListener
     * places on success or hides on failure.
     */
    public final void showCommonBanner(ViewGroup container, String adId) {
        ListModel config = AdHelper.adConfig;

        if (TextUtils.isEmpty(config.adMob.bannerAdCommon)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (AdHelper.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }

        boolean preloadCommon = config.preloadBannerDiffId;

        if (preloadCommon) {
            View cached = AdHelper.anchoredBanner;

            if (cached != null) {
                if (cached.getParent() != null) {
                    ((ViewGroup) cached.getParent()).removeView(cached);
                }
                container.removeAllViews();
                container.addView(cached);
                AdHelper.anchoredBanner = null;

                // anchoredBanner was cleared just above, so this test depends only on adId. The
                // next banner is loaded into the static field for a later call, and
                // PreloadBannerListener clears that field again if the load fails.
                if (!TextUtils.isEmpty(adId) && AdHelper.anchoredBanner == null) {
                    AdHelper.anchoredBanner = new AdManagerAdView(this);
                    AdHelper.anchoredBanner.setAdUnitId(adId);
                    AdHelper.anchoredBanner.setAdSize(AdHelper.getBannerSize(this));

                    Bundle extras = new Bundle();
                    AdRequest.Builder req = new AdRequest.Builder();
                    req.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    AdHelper.anchoredBanner.loadAd(req.build());
                    AdHelper.anchoredBanner.setAdListener(new PreloadBannerListener(this));
                }
                return;
            }
        }

        AdView bannerView = new AdView(this);
        bannerView.setAdUnitId(adId);
        bannerView.setAdSize(AdHelper.getBannerSize(this));

        Bundle extras = new Bundle();
        AdRequest.Builder req = new AdRequest.Builder();
        req.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        bannerView.loadAd(req.build());

        bannerView.setAdListener(new BannerListener(container, this, bannerView));
    }

    /**
     * Expects native_ad_container in the layout. When nativeHeightPercentage is above 0, the
     * target height is that percentage of the screen height. If the target is below 78% of
     * native_ad_height, a medium ad is shown instead; otherwise the container is resized and the
     * big layout is used. Example: screen 2000 px at 10% gives 200 px; with a 300 px dimen the
     * threshold is 234 px, so the medium ad is chosen. At 15% the target is 300 px, so the
     * container becomes 300 px tall.
     */
    public final void showNativeAd() {
        ViewGroup container = findViewById(R.id.native_ad_container);

        String adUnitId = AdHelper.adConfig.adMob.nativeAd;

        if (TextUtils.isEmpty(adUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (AdHelper.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }

        boolean shouldPreload = AdHelper.adConfig.preloadNative;

        if (shouldPreload && AdHelper.nativeAd != null) {

            boolean onEqual = AdHelper.adConfig.nativeHeightPercentage > 0 ? true : false;

            if (onEqual) {
                // AdHelper.pendingRequestId caches the screen height in pixels. A value of -1 or
                // less means it has not been measured yet, so the measurement happens once and is
                // then reused.
                int heightValue = AdHelper.pendingRequestId;

                if (heightValue <= -1) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    heightValue = metrics.heightPixels;
                    AdHelper.pendingRequestId = heightValue;
                }

                // The division is done in float, so small percentages are not truncated to 0
                // before the multiplication.
                double currentSliderValueInPixel = heightValue / 100f * AdHelper.adConfig.nativeHeightPercentage;
                float mediumSize = getResources().getDimension(R.dimen.native_ad_height);
                double mediumHeightWithBuffer = mediumSize - mediumSize / 100 * 22;
                if (currentSliderValueInPixel < mediumHeightWithBuffer) {
                    // This returns before AdHelper.nativeAd is cleared or reloaded in this method.
                    AdHelper.showNativeMediumAd(container, this);
                    return;
                } else {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.height = (int) currentSliderValueInPixel;
                }
            }

            // Inflated with a null parent; the size comes from the container's layout params set
            // above.
            NativeAdView nativeView = (NativeAdView) this.getLayoutInflater()
                    .inflate(R.layout.ad_native_big, null);
            AdHelper.populateNativeAdView(AdHelper.nativeAd, nativeView);
            container.removeAllViews();
            container.addView(nativeView);

            // The preloaded ad is consumed here and a replacement is requested for the next
            // screen.
            AdHelper.nativeAd = null;
            AdHelper.loadNativeAd(this);
            return;
        }

        if (!TextUtils.isEmpty(adUnitId)) {

            boolean onEqualElse = AdHelper.adConfig.nativeHeightPercentage > 0 ? true : false;

            if (onEqualElse) {
                int heightValue = AdHelper.pendingRequestId;

                if (heightValue <= -1) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    heightValue = metrics.heightPixels;
                    AdHelper.pendingRequestId = heightValue;
                }

                double currentSliderValueInPixel = heightValue / 100f * AdHelper.adConfig.nativeHeightPercentage;
                float mediumSize = getResources().getDimension(R.dimen.native_ad_height);
                double mediumHeightWithBuffer = mediumSize - mediumSize / 100 * 22;
                if (currentSliderValueInPixel < mediumHeightWithBuffer) {

                    if (TextUtils.isEmpty(adUnitId)) return;

                    // Small-height path: a native ad is requested for this container.
                    // BannerHideOnFailListener receives the container so a failed load can hide
                    // it.
                    AdLoader.Builder adLoadImplementation = new AdLoader.Builder(this, adUnitId);
                    NativeAdCallback nativeAdCallback = new NativeAdCallback(this, container);
                    // Each builder step is wrapped separately so that one RuntimeException is
                    // logged and the remaining setup and the request still run.
                    try {
                        adLoadImplementation.forNativeAd(nativeAdCallback);
                    } catch (RuntimeException ex) {
                        Log.w("Ads", ex);
                    }
                    BannerHideOnFailListener bannerHideListener = new BannerHideOnFailListener(container, this);
                    try {
                        adLoadImplementation.withAdListener(bannerHideListener);
                    } catch (RuntimeException ex) {
                        Log.w("Ads", ex);
                    }
                    AdLoader nativeAdLoader;
                    try {
                        // If building the loader throws, a plain loader for the same unit is used so the
                        // request call below does not throw.
                        nativeAdLoader = adLoadImplementation.build();
                    } catch (RuntimeException ex) {
                        Log.w("Ads", ex);
                        nativeAdLoader = new AdLoader.Builder(this, adUnitId).build();
                    }
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    nativeAdLoader.loadAd(requestBuilder.build());
                    return;
                } else {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.height = (int) currentSliderValueInPixel;
                }
            }

            // Video in the big native ad starts with sound on.
            VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
            optionsBuilder.setStartMuted(false);
            VideoOptions options = optionsBuilder.build();


            AdLoader.Builder loader = new AdLoader.Builder(this, adUnitId);
            BigNativeAdCallback nativeCallback = new BigNativeAdCallback(container, this);
            try {
                loader.forNativeAd(nativeCallback);
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            // BannerFallbackListener only logs clicks; its load and failure callbacks are empty,
            // so a failed load in this path leaves the container as it is.
            BannerFallbackListener fallbackListener = new BannerFallbackListener(this);
            try {
                loader.withAdListener(fallbackListener);
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            try {
                loader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }

            AdLoader nativeAdLoader;
            try {
                nativeAdLoader = loader.build();
            } catch (RuntimeException ex) {
                Log.w("Ads", ex);
                nativeAdLoader = new AdLoader.Builder(this, adUnitId).build();
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            nativeAdLoader.loadAd(requestBuilder.build());
        }
    }

    /**
     * Only builds the dialog; the caller must call show(), as showVideoAd does. It cannot be
     * cancelled by the user and its window background is transparent.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * With no video unit configured, the callback runs at once through DismissAdapter. Otherwise
     * the loading dialog is shown and a rewarded ad is loaded. VideoLoadCallback receives the
     * adapter, the ShowAdListener that calls it on dismissal, and a CallbackAdapter.
     */
    public final void showVideoAd(DismissCallback callback) {

        DismissAdapter dismissAdapter = new DismissAdapter(callback);

        String adUnitId = AdHelper.adConfig.adMob.videoAd;

        if (TextUtils.isEmpty(adUnitId)) {
            dismissAdapter.onUserEarnedReward(interstitialAd);
            return;
        }
        showLoadingDialog();
        loadingDialog.show();
        ShowAdListener adListener = new ShowAdListener(this, dismissAdapter);
        CallbackAdapter cb = new CallbackAdapter(this);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        RewardedAd.load(this, adUnitId,
                adRequest.build(),
                new VideoLoadCallback(this, dismissAdapter, adListener, cb));
    }

    /**
     * Modes are checked in a fixed order: time interval, then app-open replacement, then
     * alternation, then a plain interstitial. Only the first mode whose flag is set applies.
     */
    public final void showInterstitial(AdFinishCallback cb) {

        ListModel config = AdHelper.adConfig;

        if (config.allowAdIntervalInterstitial) {
            long currentTime = new Date().getTime();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // With no stored value the default is 0, so the first call shows the ad.
            long lastShownTime = prefs.getLong(ViewFinder.resolve(8857171687890322357L), 0);
            // The interval is configured in seconds. Example: 30 gives 30000 ms, so a call 20000
            // ms after the stored time finishes at once without an ad.
            long interval = config.adIntervalTimeInterstitial * 1000L;
            if (currentTime - lastShownTime >= interval) {
                // The time is written before the ad is shown, so the interval is counted from this
                // attempt whether or not the ad loads.
                prefs.edit().putLong(ViewFinder.resolve(8857171576221172661L), currentTime).apply();
                AdHelper.showInterstitialAd(this, cb);
            } else {
                cb.onFinished();
            }
        } else if (config.replaceInterWithAppOpen) {
            AppOpenManager manager = AppOpenManager.instance;
            manager.showAdIfAvailable(this, new FinishCallbackHolder(cb));
        } else if (config.alternateAds) {
            // AdHelper.adsEnabled flips on each call, so interstitials and app-open ads take turns
            // across calls.
            if (AdHelper.adsEnabled) {
                AdHelper.showInterstitialAd(this, cb);
                AdHelper.adsEnabled = false;
            } else {
                AppOpenManager manager = AppOpenManager.instance;
                manager.showAdIfAvailable(this, new FinishCallbackHolder(cb));
                AdHelper.adsEnabled = true;
            }
        } else {
            AdHelper.showInterstitialAd(this, cb);
        }
    }

    /**
     * Shows the random-unit interstitial at most once per 24 hours, judged by a timestamp in
     * default shared preferences.
     */
    public final void showInterstitialRandom(AdFinishCallback cb) {
        long lastShown = PreferenceManager.getDefaultSharedPreferences(this)
                .getLong(ViewFinder.resolve(8857171464552022965L), 0);
        long now = System.currentTimeMillis();

        if (now - lastShown >= 86_400_000L) { // 24 hours in ms
            // The timestamp is written before checking whether an ad is loaded, so a call with no
            // ad available still starts a new 24-hour wait.
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putLong(ViewFinder.resolve(8857171365767775157L), now)
                    .apply();

            String randomAdUnit = AdHelper.adConfig.adMob.interstitialAdRandom;

            if (TextUtils.isEmpty(randomAdUnit)) {
                cb.onFinished();
                // When no random unit is configured, any cached random interstitial is also
                // dropped.
                AdHelper.interstitialAdRandom = null;
            } else if (AdHelper.interstitialAdRandom != null) {
                // The flag is raised before show(); InterstitialFullScreenListener lowers it when
                // the ad is dismissed.
                AppOpenManager.isShowingAd = true;
                AdHelper.interstitialAdRandom.show(this);
                AdHelper.interstitialAdRandom.setFullScreenContentCallback(new InterstitialFullScreenListener(this, cb));
            } else {
                cb.onFinished();
            }
        } else {
            cb.onFinished();
        }
    }

    /**
     * There is no time gate here; a cached locale interstitial is shown on every call.
     * InterstitialDismissListener clears and reloads it afterwards.
     */
    public final void showInterstitialLocale(AdFinishCallback callback) {

        if (TextUtils.isEmpty(AdHelper.adConfig.adMob.interstitialAdLocaleAndPref)) {
            callback.onFinished();
            AdHelper.interstitialLocaleAd = null;
        } else if (AdHelper.interstitialLocaleAd != null) {
            AppOpenManager.isShowingAd = true;
            AdHelper.interstitialLocaleAd.show(this);
            AdHelper.interstitialLocaleAd.setFullScreenContentCallback(new InterstitialDismissListener(this, callback));
        } else {
            callback.onFinished();
        }
    }

    /**
     * Empty here; subclasses may override it.
     */
    public void onReceiverEvent(NetworkChangeReceiver.NetworkState networkState) {
    }

    /**
     * The preloaded path puts the shared AdHelper.nativeAd into the small layout at
     * small_native_ad_height and then loads a new native ad for adUnitId. The fresh path loads one
     * with SmallNativeAdCallback, which receives the retry flag and the container, and
     * RectBannerHideListener, which receives the container to hide on failure.
     */
    public final void showSmallNativeAd(ViewGroup container, String adUnitId, Boolean retry) {
        if (TextUtils.isEmpty(adUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        if (AdHelper.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }
        boolean shouldPreload = AdHelper.adConfig.preloadNative;

        if (shouldPreload && AdHelper.nativeAd != null) {
            NativeAdView nativeAdView = (NativeAdView) this.getLayoutInflater()
                    .inflate(R.layout.ad_native_small, null);

            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = (int) this.getResources().getDimension(R.dimen.small_native_ad_height);

            AdHelper.populateNativeAdView(AdHelper.nativeAd, nativeAdView);

            container.removeAllViews();
            container.addView(nativeAdView);
            AdHelper.nativeAd = null;

            // Both conditions hold at this point: adUnitId was checked at the top and nativeAd was
            // just cleared.
            if (!TextUtils.isEmpty(adUnitId) && AdHelper.nativeAd == null) {
                AdLoader.Builder adLoader2 = new AdLoader.Builder(this, adUnitId);
                NativeMediumAdCallback nativeLoadedListener = new NativeMediumAdCallback();

                AdLoader builder2;
                try {
                    adLoader2.forNativeAd(nativeLoadedListener);
                } catch (RuntimeException ne) {
                    Log.w("Ads", ne);
                }

                NativeLoadListener nativeLoadListener = new NativeLoadListener(this);
                try {
                    adLoader2.withAdListener(nativeLoadListener);
                } catch (RuntimeException ne) {
                    Log.w("Ads", ne);
                }
                try {
                    builder2 = adLoader2.build();
                }
                catch (RuntimeException ne2) {
                    Log.w("Ads", ne2);
                    builder2 = new AdLoader.Builder(this, adUnitId).build();
                }
                AdRequest.Builder loader = new AdRequest.Builder();
                builder2.loadAd(loader.build());

            }
            return;
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            AdLoader.Builder adLoader2 = new AdLoader.Builder(this, adUnitId);
            SmallNativeAdCallback listenerImpl = new SmallNativeAdCallback(retry, this, container);
            try {
                adLoader2.forNativeAd(listenerImpl);
            } catch (RuntimeException ne) {
                Log.w("Ads", ne);
            }
            RectBannerHideListener rectBanner = new RectBannerHideListener(container, this);
            try {
                adLoader2.withAdListener(rectBanner);
            } catch (RuntimeException ne) {
                Log.w("Ads", ne);
            }
            AdLoader builder2;
            try {
                builder2 = adLoader2.build();
            }
            catch (RuntimeException ne2) {
                Log.w("Ads", ne2);
                builder2 = new AdLoader.Builder(this, adUnitId).build();
            }
            AdRequest.Builder loader = new AdRequest.Builder();
            builder2.loadAd(loader.build());
        }
    }

    /**
     * Intents carrying the boolean extra are routed to startActivityForResult with the request
     * code from an int extra. The default request code is -1, and Android returns no result for a
     * negative code. A null intent is ignored and nothing starts.
     */
    @Override
    public final void startActivity(Intent intent) {
        if (intent != null) {
            String extraKey = ViewFinder.resolve(8857171009285489589L);
            boolean forResult = intent.getBooleanExtra(extraKey, false);
            if (forResult) {
                String key = ViewFinder.resolve(8857170962040849333L);
                int requestCode = intent.getIntExtra(key, -1);
                this.startActivityForResult(intent, requestCode);
            } else {

                super.startActivity(intent);
            }
        }
    }

    /**
     * Run by DismissAdapter when the rewarded flow ends, or immediately when no video unit is
     * configured.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
