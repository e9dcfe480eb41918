package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import i6.c3_2;
import i6.d3_2;
import i6.g0_2;
import i6.r3_2;
import i6.t3_2;

import java.util.Date;

import app.ads3.c00;
import app.ads3.pj;
import app.ads3.rt;
import app.ads3.uq;
import app.ads3.y9_2;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

import app.background.CallbackAdapter;
import app.callbacks.AdDismissWrapper;
import app.config.NativeAdCallback;
import app.nativead.SmallNativeAdCallback;
import app.network.ConnectivityListener;
import app.results.ActivityResultHandler;
import app.splash.NetworkChangeReceiver;
import app.util.ViewFinder;

/**
 * Base activity that places banner, native and full-screen ads. It keeps a connectivity receiver
 * registered from onCreate to onDestroy.
 */
public class AdBaseActivity extends AppCompatActivity {

    public long lastInterstitialTime = 0;
    public y9_2 interstitialAd = null;
    /**
     * registerForActivityResult must run before the activity starts. A field initializer meets
     * that by running during construction.
     */
    public final ActivityResultLauncher<Intent> activityLauncher =
            this.registerForActivityResult(new f.c_2(), new ActivityResultHandler());
    public NetworkChangeReceiver receiver = null;
    /**
     * Static so listeners can dismiss it without an activity reference. It holds the latest dialog
     * from any instance.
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

        receiver = new NetworkChangeReceiver(new ConnectivityListener(this));
        IntentFilter iF = new IntentFilter();
        iF.addAction(ViewFinder.resolve(8857171846804112309L));

        // Registration failures are swallowed, so the activity still opens without connectivity
        // updates.
        try {
            this.registerReceiver(receiver, iF);
        } catch (Exception e) {
        }
    }

    /**
     * Tolerates a dialog that was never created or is already closed, since dismiss listeners and
     * load failures both call this.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example after registration failed in onCreate.
        try {
            this.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty banner unit id hides banner_ad_container and requests nothing.
     */
    public final void showBanner() {
        ViewGroup container = findViewById(R.id.banner_ad_container);

        String bannerAdUnit = AdManager.adConfig.adMob.bannerAd;

        if (TextUtils.isEmpty(bannerAdUnit)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (AdManager.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }

        boolean shouldPreload = AdManager.adConfig.preloadBanner;

        if (shouldPreload) {
            // A preloaded banner is used once. It is detached from any old parent, shown, cleared
            // from the cache, and replaced by a new load.
            View preloadView = AdManager.bannerAd;

            if (preloadView != null) {
                if (preloadView.getParent() != null) {
                    ((ViewGroup) preloadView.getParent()).removeView(preloadView);
                }
                container.removeAllViews();
                container.addView(preloadView);
                AdManager.bannerAd = null;

                AdManager.loadBannerAd(this);
                return;
            }
        }

        // Reached when preloading is off or nothing is cached. The banner is requested fresh with
        // the configured unit id.
        b6.g_2 bannerView = new b6.g_2(this);
        bannerView.setAdUnitId(bannerAdUnit);
        bannerView.setAdSize(AdManager.getBannerSize(this));

        Bundle extras = new Bundle();
        b6.e_2.a_2 req = new b6.e_2.a_2();
        req.a(extras);
        bannerView.a(new b6.e_2(req));

        bannerView.setAdListener(new DefaultBannerListener(container, this, bannerView));
    }

    /**
     * Uses the separate anchoredBanner cache, gated by preloadBannerDiffId, rather than the
     * bannerAd cache of showBanner.
     */
    public final void showCommonBanner(ViewGroup container, String adId) {
        ListModel config = AdManager.adConfig;

        if (TextUtils.isEmpty(config.adMob.bannerAdCommon)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (AdManager.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }

        boolean preloadCommon = config.preloadBannerDiffId;

        if (preloadCommon) {
            View cached = AdManager.anchoredBanner;

            if (cached != null) {
                if (cached.getParent() != null) {
                    ((ViewGroup) cached.getParent()).removeView(cached);
                }
                container.removeAllViews();
                container.addView(cached);
                AdManager.anchoredBanner = null;

                // anchoredBanner was nulled just above, so only a non-empty adId decides whether
                // the next preload starts.
                if (!TextUtils.isEmpty(adId) && AdManager.anchoredBanner == null) {
                    AdManager.anchoredBanner = new c6.a_2(this);
                    AdManager.anchoredBanner.setAdUnitId(adId);
                    AdManager.anchoredBanner.setAdSize(AdManager.getBannerSize(this));

                    Bundle extras = new Bundle();
                    b6.e_2.a_2 req = new b6.e_2.a_2();
                    req.a(extras);
                    AdManager.anchoredBanner.a(new b6.e_2(req));
                    // This listener nulls the cache on failure, so a failed preload sends the next
                    // call down the fresh-load path.
                    AdManager.anchoredBanner.setAdListener(new PreloadBannerListener(this));
                }
                return;
            }
        }

        // Fresh request. BannerListener attaches the view on load and hides the container on
        // failure.
        b6.g_2 bannerView = new b6.g_2(this);
        bannerView.setAdUnitId(adId);
        bannerView.setAdSize(AdManager.getBannerSize(this));

        Bundle extras = new Bundle();
        b6.e_2.a_2 req = new b6.e_2.a_2();
        req.a(extras);
        bannerView.a(new b6.e_2(req));

        bannerView.setAdListener(new BannerListener(container, this, bannerView));
    }

    /**
     * When nativeHeightPercentage is above zero, the native slot is sized from that percentage of
     * the screen height.
     */
    public final void showNativeAd() {
        ViewGroup container = findViewById(R.id.native_ad_container);

        String adUnitId = AdManager.adConfig.adMob.nativeAd;

        if (TextUtils.isEmpty(adUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (AdManager.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }

        boolean shouldPreload = AdManager.adConfig.preloadNative;

        if (shouldPreload && AdManager.nativeAd != null) {

            boolean onEqual = AdManager.adConfig.nativeHeightPercentage > 0 ? true : false;

            if (onEqual) {
                // pendingRequestId caches the screen height in pixels. A value of -1 or below
                // means it is not measured yet.
                int heightValue = AdManager.pendingRequestId;

                if (heightValue <= -1) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    heightValue = metrics.heightPixels;
                    AdManager.pendingRequestId = heightValue;
                }

                // 100f forces float division. Example: 2000 px at 30 percent gives 600 px. With a
                // 300 px medium size the cutoff is 300 - 66 = 234, so the container becomes 600 px
                // tall. At 10 percent, 200 px falls under 234 and the medium ad is used.
                double currentSliderValueInPixel = heightValue / 100f * AdManager.adConfig.nativeHeightPercentage;
                float mediumSize = getResources().getDimension(R.dimen.native_ad_height);
                // The cutoff is 78 percent of the medium height. Smaller slots get the medium ad,
                // and larger ones get the big layout at the slot height.
                double mediumHeightWithBuffer = mediumSize - mediumSize / 100 * 22;
                if (currentSliderValueInPixel < mediumHeightWithBuffer) {
                    AdManager.showNativeMediumAd(container, this);
                    return;
                } else {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.height = (int) currentSliderValueInPixel;
                }
            }

            NativeAdView nativeView = (NativeAdView) this.getLayoutInflater()
                    .inflate(R.layout.ad_native_big, null);
            AdManager.populateNativeAdView(AdManager.nativeAd, nativeView);
            container.removeAllViews();
            container.addView(nativeView);

            // The preloaded native ad is shown once. Clearing it and loading again keeps one ready
            // for the next call.
            AdManager.nativeAd = null;
            AdManager.loadNativeAd(this);
            return;
        }

        // Always true, as the empty case returned above. Reached when preloading is off or no ad
        // is cached.
        if (!TextUtils.isEmpty(adUnitId)) {

            boolean onEqualElse = AdManager.adConfig.nativeHeightPercentage > 0 ? true : false;

            if (onEqualElse) {
                int heightValue = AdManager.pendingRequestId;

                if (heightValue <= -1) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    heightValue = metrics.heightPixels;
                    AdManager.pendingRequestId = heightValue;
                }

                double currentSliderValueInPixel = heightValue / 100f * AdManager.adConfig.nativeHeightPercentage;
                float mediumSize = getResources().getDimension(R.dimen.native_ad_height);
                double mediumHeightWithBuffer = mediumSize - mediumSize / 100 * 22;
                if (currentSliderValueInPixel < mediumHeightWithBuffer) {

                    if (TextUtils.isEmpty(adUnitId)) return;
                    // Slot below the cutoff: requests an ad for NativeAdCallback instead of the
                    // big layout, then returns.
                    i6.n_2 loaderFactory = i6.p_2.f.b;

                    g0_2 adLoadImplementation = (g0_2) new i6.j_2(loaderFactory, this, adUnitId, new uq()).d(this, false);
                    NativeAdCallback nativeAdCallback = new NativeAdCallback(this, container);
                    try {
                        adLoadImplementation.H1(new rt(nativeAdCallback));
                    } catch (RemoteException ex) {
                        c00.g(5);
                    }
                    BannerHideOnFailListener bannerHideListener = new BannerHideOnFailListener(container, this);
                    try {
                        adLoadImplementation.E0(new t3_2(bannerHideListener));
                    } catch (RemoteException ex) {
                        c00.g(5);
                    }
                    b6.d_2 nativeAdLoader;
                    try {
                        // If building the loader throws, a stub-backed loader is used so the
                        // request call below does not throw.
                        nativeAdLoader = new b6.d_2(this, adLoadImplementation.d());
                    } catch (RemoteException ex) {
                        c00.g(6);
                        d3_2 adapterStub = new d3_2();
                        nativeAdLoader = new b6.d_2(this, new c3_2(adapterStub));
                    }
                    b6.e_2.a_2 requestBuilder = new b6.e_2.a_2();
                    nativeAdLoader.a(new b6.e_2(requestBuilder));
                    return;
                } else {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.height = (int) currentSliderValueInPixel;
                }
            }

            b6.r_2.a_2 optionsBuilder = new b6.r_2.a_2();
            optionsBuilder.a = false;
            b6.r_2 options = new b6.r_2(optionsBuilder);

            i6.n_2 loaderFactory = i6.p_2.f.b;

            g0_2 loader = (g0_2) new i6.j_2(loaderFactory, this, adUnitId, new uq()).d(this, false);
            BigNativeAdCallback nativeCallback = new BigNativeAdCallback(container, this);
            try {
                loader.H1(new rt(nativeCallback));
            } catch (RemoteException e) {
                c00.g(5);
            }
            BannerFallbackListener fallbackListener = new BannerFallbackListener(this);
            try {
                loader.E0(new t3_2(fallbackListener));
            } catch (RemoteException e) {
                c00.g(5);
            }
            try {
                loader.Q0(new pj(
                        4,
                        false,
                        -1,
                        false,
                        1,
                        new r3_2(options),
                        false,
                        0,
                        0,
                        false
                ));
            } catch (RemoteException e) {
                c00.g(5);
            }

            b6.d_2 nativeAdLoader;
            try {
                nativeAdLoader = new b6.d_2(this, loader.d());
            } catch (RemoteException ex) {
                c00.g(6);
                d3_2 adapterStub = new d3_2();
                nativeAdLoader = new b6.d_2(this, new c3_2(adapterStub));
            }
            b6.e_2.a_2 requestBuilder = new b6.e_2.a_2();
            nativeAdLoader.a(new b6.e_2(requestBuilder));
        }
    }

    /**
     * Only builds the dialog, so callers must call show(). Each call replaces the static
     * reference, and back presses cannot cancel it.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * With no video unit id, the callback fires at once through DismissAdapter, which ignores the
     * ad argument.
     */
    public final void showVideoAd(DismissCallback callback) {

        DismissAdapter dismissAdapter = new DismissAdapter(callback);

        String adUnitId = AdManager.adConfig.adMob.videoAd;

        if (TextUtils.isEmpty(adUnitId)) {
            dismissAdapter.c(interstitialAd);
            return;
        }
        showLoadingDialog();
        loadingDialog.show();
        ShowAdListener adListener = new ShowAdListener(this, dismissAdapter);
        CallbackAdapter cb = new CallbackAdapter(this);

        b6.e_2.a_2 adRequest = new b6.e_2.a_2();
        s6.b_2.b(this, adUnitId,
                new b6.e_2(adRequest),
                new VideoLoadCallback(this, dismissAdapter, adListener, cb));
    }

    /**
     * Modes are checked in order: interval limit, app-open replacement, alternation, then plain
     * interstitial. Only the first enabled one applies.
     */
    public final void showInterstitial(AdFinishCallback cb) {

        ListModel config = AdManager.adConfig;

        if (config.allowAdIntervalInterstitial) {
            long currentTime = new Date().getTime();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // With no stored value the default is now, so the gap is 0 and the ad shows only when
            // the interval is 0 or less.
            long lastShownTime = prefs.getLong(ViewFinder.resolve(8857171687890322357L), currentTime);
            long interval = config.adIntervalTimeInterstitial * 1000L;
            // Example: 30 s is 30000 ms, so a value stored 20000 ms ago skips the ad and calls
            // onFinished at once.
            if (currentTime - lastShownTime >= interval) {
                prefs.edit().putLong(ViewFinder.resolve(8857171576221172661L), currentTime).apply();
                AdManager.showInterstitialAd(this, cb);
            } else {
                cb.onFinished();
            }
        } else if (config.replaceInterWithAppOpen) {
            AppOpenManager manager = AppOpenManager.instance;
            manager.showAdIfAvailable(this, new AdDismissWrapper(cb));
        } else if (config.alternateAds) {
            // adsEnabled flips on every call, so interstitial and app-open ads take turns.
            if (AdManager.adsEnabled) {
                AdManager.showInterstitialAd(this, cb);
                AdManager.adsEnabled = false;
            } else {
                AppOpenManager manager = AppOpenManager.instance;
                manager.showAdIfAvailable(this, new AdDismissWrapper(cb));
                AdManager.adsEnabled = true;
            }
        } else {
            AdManager.showInterstitialAd(this, cb);
        }
    }

    /**
     * Allows at most one attempt per 24 hours, and the default 0 lets the first call through. The
     * time is written before the ad is checked, even when none is loaded.
     */
    public final void showInterstitialRandom(AdFinishCallback cb) {
        long lastShown = PreferenceManager.getDefaultSharedPreferences(this)
                .getLong(ViewFinder.resolve(8857171464552022965L), 0);
        long now = System.currentTimeMillis();

        if (now - lastShown >= 86_400_000L) { // 24 hours in ms
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putLong(ViewFinder.resolve(8857171365767775157L), now)
                    .apply();

            String randomAdUnit = AdManager.adConfig.adMob.interstitialAdRandom;

            // An empty unit id also clears any cached ad.
            if (TextUtils.isEmpty(randomAdUnit)) {
                cb.onFinished();
                AdManager.interstitialAdRandom = null;
            } else if (AdManager.interstitialAdRandom != null) {
                // Raised before showing. InterstitialFullScreenListener lowers it on dismissal.
                AppOpenManager.isShowingAd = true;
                AdManager.interstitialAdRandom.e(this);
                AdManager.interstitialAdRandom.c(new InterstitialFullScreenListener(this, cb));
            } else {
                cb.onFinished();
            }
        } else {
            cb.onFinished();
        }
    }

    /**
     * Same pattern as showInterstitialRandom without the 24-hour gate. InterstitialDismissListener
     * clears the ad and reloads after dismissal.
     */
    public final void showInterstitialLocale(AdFinishCallback callback) {

        if (TextUtils.isEmpty(AdManager.adConfig.adMob.interstitialAdLocaleAndPref)) {
            callback.onFinished();
            AdManager.interstitialLocaleAd = null;
        } else if (AdManager.interstitialLocaleAd != null) {
            AppOpenManager.isShowingAd = true;
            AdManager.interstitialLocaleAd.e(this);
            AdManager.interstitialLocaleAd.c(new InterstitialDismissListener(this, callback));
        } else {
            callback.onFinished();
        }
    }

    public void onReceiverEvent(NetworkChangeReceiver.NetworkState networkState) {
    }

    public final void showSmallNativeAd(ViewGroup container, String adUnitId, Boolean retry) {
        if (TextUtils.isEmpty(adUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        if (AdManager.isAppOpenOptimized()) {
            AppOpenManager.addExcludedActivity(this);
        }
        boolean shouldPreload = AdManager.adConfig.preloadNative;

        if (shouldPreload && AdManager.nativeAd != null) {
            NativeAdView nativeAdView = (NativeAdView) this.getLayoutInflater()
                    .inflate(R.layout.ad_native_small, null);

            // Small layouts get a fixed height from small_native_ad_height instead of percentage
            // sizing.
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = (int) this.getResources().getDimension(R.dimen.small_native_ad_height);

            AdManager.populateNativeAdView(AdManager.nativeAd, nativeAdView);

            container.removeAllViews();
            container.addView(nativeAdView);
            AdManager.nativeAd = null;

            // Both checks always hold here: adUnitId passed the early return and nativeAd was just
            // nulled, so a replacement is always requested.
            if (!TextUtils.isEmpty(adUnitId) && AdManager.nativeAd == null) {
                i6.n_2 factory = i6.p_2.f.b;
                g0_2 adLoader2 = (g0_2) new i6.j_2(factory, this, adUnitId, new uq()).d(this, false);
                e1.c_2 nativeLoadedListener = new e1.c_2();

                b6.d_2 builder2;
                try {
                    adLoader2.H1(new rt(nativeLoadedListener));
                } catch (RemoteException ne) {
                    c00.g(5);
                }

                NativeLoadListener nativeLoadListener = new NativeLoadListener(this);
                try {
                    adLoader2.E0(new t3_2(nativeLoadListener));
                } catch (RemoteException ne) {
                    c00.g(5);
                }
                try {
                    builder2 = new b6.d_2(this, adLoader2.d());
                }
                catch (RemoteException ne2) {
                    c00.g(6);
                    d3_2 delegate = new d3_2();
                    builder2 = new b6.d_2(this, new c3_2(delegate));
                }
                b6.e_2.a_2 loader = new b6.e_2.a_2();
                builder2.a(new b6.e_2(loader));

            }
            return;
        }
        // Always true after the early return. Reached when preloading is off or nothing is cached.
        if (!TextUtils.isEmpty(adUnitId)) {
            i6.n_2 factory = i6.p_2.f.b;
            g0_2 adLoader2 = (g0_2) new i6.j_2(factory, this, adUnitId, new uq()).d(this, false);
            SmallNativeAdCallback listenerImpl = new SmallNativeAdCallback(retry, this, container);
            try {
                adLoader2.H1(new rt(listenerImpl));
            } catch (RemoteException ne) {
                c00.g(5);
            }
            RectBannerHideListener rectBanner = new RectBannerHideListener(container, this);
            try {
                adLoader2.E0(new t3_2(rectBanner));
            } catch (RemoteException ne) {
                c00.g(5);
            }
            b6.d_2 builder2;
            try {
                builder2 = new b6.d_2(this, adLoader2.d());
            }
            catch (RemoteException ne2) {
                c00.g(6);
                d3_2 delegate = new d3_2();
                builder2 = new b6.d_2(this, new c3_2(delegate));
            }
            b6.e_2.a_2 loader = new b6.e_2.a_2();
            builder2.a(new b6.e_2(loader));
        }
    }

    /**
     * Intents carrying the boolean extra go through startActivityForResult with the int extra as
     * request code. A missing code gives -1, which returns no result. Null intents are ignored.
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

    public interface DismissCallback {
        void onDismissed();
    }
}
