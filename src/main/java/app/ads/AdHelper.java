/*
 * Holds the app's ad state in static fields next to one shared configuration, adConfig. It loads
 * banner, medium-rectangle, native and three kinds of interstitial ads from the unit ids in
 * adConfig.adMob, and shows or renders them. Each load method does nothing when its unit id is
 * empty, and returns early when its static slot already holds an ad. The SDK callbacks clear a
 * slot on failure and, for native and interstitial ads, fill it on success, so a show call uses
 * whatever an earlier load left there. Clicks go to Firebase Analytics, and the privacy, rating
 * and share intents run through the activity's result launcher after AppOpenManager.isShowingAd is
 * set.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import app.util.ViewFinder;

import androidx.activity.result.ActivityResultLauncher;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

import android.widget.Button;

public final class AdHelper{
    static {
        // Runs once, when the class is first used; the decoded value is not kept.
        ViewFinder.decode(8857164841712452533L);
    }

    /**
     * Every method here reads this object at call time, so a change to a unit id or flag takes
     * effect on the next load or show call.
     */
    public static final ListModel adConfig = new ListModel();
    /** The same configuration under the names other callers use. */
    public static final ListModel instance = adConfig, config = adConfig, adsConfig = adConfig;
    public static int adCounter = 0;
    public static boolean adsEnabled = true;
    /**
     * Interstitial slots; null means nothing is ready. loadInterstitialAd fills interstitialAd and
     * loadRandomInterstitial fills interstitialAdRandom. showInterstitialAd shows interstitialAd
     * when preloading is on.
     */
    public static InterstitialAd interstitialAd = null, interstitialAdRandom = null;
    /**
     * Set by NativeMediumAdCallback when a load succeeds, cleared by the failure listeners, and
     * cleared again by showNativeMediumAd once the ad is on screen.
     */
    public static NativeAd nativeAd = null;
    /**
     * bannerAd and bannerRectAd are assigned before their requests finish, so non-null means
     * loading or loaded; a failed load resets them to null, so the next call retries.
     */
    public static AdManagerAdView bannerAd = null, bannerRectAd = null, anchoredBanner = null;
    public static InterstitialAd interstitialLocaleAd = null;
    public static int pendingRequestId = -1;
    public static boolean interstitialLoading = false; // whether an interstitial ad is loading

    /**
     * Builds a two-entry Bundle whose second value is the activity's local class name, a decoded
     * separator and key joined together, then logs it under a fixed decoded event name. Native and
     * several listener click handlers call it, not only interstitial code.
     */
    public static void logInterstitialEvent(AdBaseActivity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165254029312949L), ViewFinder.decode(8857165219669574581L));
        params.putString(ViewFinder.decode(8857165189604803509L),
                ctx.getLocalClassName() + ViewFinder.decode(8857165159540032437L) + key);
        // getInstance returns the process-wide analytics object, so fetching it for each event
        // creates no new client.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857165150950097845L);
        analytics.logEvent(eventName, params);
    }

    /**
     * Same Bundle layout as logInterstitialEvent, but with its own decoded parameter keys and
     * event name.
     */
    public static void logLoadEvent(AdBaseActivity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165683526042549L), ViewFinder.decode(8857165649166304181L));
        params.putString(ViewFinder.decode(8857165593331729333L),
                ctx.getLocalClassName() + ViewFinder.decode(8857165563266958261L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857165554677023669L);
        analytics.logEvent(eventName, params);
    }

    /**
     * Same layout again with banner-specific keys; the click handlers in loadBannerAd,
     * loadRectBannerAd and BannerAdListener call it.
     */
    public static void logBannerEvent(AdBaseActivity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165455892775861L), ViewFinder.decode(8857165421533037493L));
        params.putString(ViewFinder.decode(8857165391468266421L),
                ctx.getLocalClassName() + ViewFinder.decode(8857165361403495349L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857165352813560757L);
        analytics.logEvent(eventName, params);
    }

    /**
     * Computes an adaptive banner size: the width is the full display width in dp, and the height
     * is a standard banner height scaled to that width.
     */
    public static AdSize getBannerSize(Activity ctx) {
        Display display = ctx.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPx = outMetrics.widthPixels;
        // The cast truncates, so 1080 px at density 2.625 (411.43) becomes 411 dp.
        int screenWidthDp = (int) (widthPx / outMetrics.density);
        int screenHeight = getScreenHeight(ctx);
        AdSize size;
        // -1 from getScreenHeight means the height could not be read, so AdSize.INVALID
        // is used instead.
        if (screenHeight == -1) {
            size = AdSize.INVALID;
        } else {
            // adaptive height: derived from the width, capped at 15% of the screen height, at least 50dp
            int maxPossibleHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int maxHeightForBanner;
            // Width bands: above 655 dp scales the 728x90 size, 633 to 655 uses a fixed 81, 527 to
            // 632 scales 468x60, 433 to 526 uses a fixed 68, and anything narrower scales 320x50.
            if (screenWidthDp > 655) {
                maxHeightForBanner = Math.round(screenWidthDp / 728f * 90);
            } else if (screenWidthDp > 632) {
                maxHeightForBanner = 81;
            } else if (screenWidthDp > 526) {
                maxHeightForBanner = Math.round(screenWidthDp / 468f * 60);
            } else if (screenWidthDp > 432) {
                maxHeightForBanner = 68;
            } else {
                maxHeightForBanner = Math.round(screenWidthDp / 320f * 50);
            }
            // Example: a width of 411 dp and a height of 891 dp give a cap of min(90,
            // round(133.65)) = 90, and the last band gives round(411/320*50) = 64, so the size is
            // 411x64. An 800 dp width would give 99, cut to 90. The 50 dp floor is applied last,
            // so a 300 dp tall screen caps at 45 but still yields 50.
            maxHeightForBanner = Math.max(Math.min(maxHeightForBanner, maxPossibleHeight), 50);

            size = new AdSize(screenWidthDp, maxHeightForBanner);
        }
        return size;
    }

    /**
     * Returns the display height in dp, rounded, read from the application context's resources
     * when that context exists. It returns -1 only when resources, metrics or configuration are
     * null; the configuration is checked but not used in the value.
     */
    private static int getScreenHeight(Activity ctx) {
        Context appCtx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;

        Resources resources = appCtx.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null && resources.getConfiguration() != null) {
                float heightDp = displayMetrics.heightPixels / displayMetrics.density;
                return Math.round(heightDp);
            }
        }
        return -1;
    }
    /**
     * True only when an active network exists and reports connected. Any exception, such as a null
     * manager or a missing permission, is caught and yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(ViewFinder.decode(8857168552564196277L));
            if (conMgr.getActiveNetworkInfo() != null
                    && conMgr.getActiveNetworkInfo().isConnected()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Creates the banner view, sizes it with getBannerSize and starts the request. The view is not
     * attached to any layout here, so callers pick up bannerAd later.
     */
    public static void loadBannerAd(AdBaseActivity ctx) {
        if (!TextUtils.isEmpty(adConfig.adMob.bannerAd)) {
            if (bannerAd != null) return;
            bannerAd = new AdManagerAdView(ctx);
            bannerAd.setAdUnitId(adConfig.adMob.bannerAd);
            bannerAd.setAdSize(getBannerSize(ctx));
            // This empty extras bundle is registered for the AdMob adapter and adds no parameters
            // to the request.
            Bundle extra1 = new Bundle();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extra1);
            bannerAd.loadAd(requestBuilder.build());
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the slot lets the next loadBannerAd call build a fresh view.
                    bannerAd = null;
                }

                @Override
                public void onAdClicked() {
                    String eventName = ViewFinder.decode(8857172778812015541L);
                    logBannerEvent(ctx, eventName);
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
    }

    /**
     * Starts a native load; NativeMediumAdCallback stores the result in nativeAd and a failure
     * clears it, and video starts unmuted. Each builder step is wrapped, so a RuntimeException is
     * only logged and the remaining steps still run.
     */
    public static void loadNativeAd(AdBaseActivity ctx) {
        if (!TextUtils.isEmpty(adConfig.adMob.nativeAd)) {
            if (nativeAd != null) return;

            VideoOptions.Builder videoOptions = new VideoOptions.Builder();
            videoOptions.setStartMuted(false);

            VideoOptions adOptions = videoOptions.build();
            // Pass the video options to the Adloader and start loading
            String adUnitId = adConfig.adMob.nativeAd;
            // Fails fast with a described NullPointerException before AdLoader.Builder receives
            // the context.
            if (ctx == null) {
                throw new NullPointerException("context cannot be null");
            }
            AdLoader.Builder adLoader = new AdLoader.Builder(ctx, adUnitId);
            NativeMediumAdCallback loadedListener = new NativeMediumAdCallback();
            try {
                adLoader.forNativeAd(loadedListener);
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            AdListener nativeAdListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    nativeAd = null;
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClicked() {
                    // A click on the native ad is logged through logInterstitialEvent under its
                    // own decoded key.
                    String eventName = ViewFinder.decode(8857163643416576949L);
                    logInterstitialEvent(ctx, eventName);
                }
            };
            try {
                adLoader.withAdListener(nativeAdListener);
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            try {
                adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).build());
            }catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            // If build throws, a bare loader for the same unit is built instead, with no callback,
            // listener or options. The request still goes out, but no callback set here receives
            // its result.
            AdLoader adloader2 = null;
            try {
                adloader2 = adLoader.build();
            } catch (RuntimeException e) {
                Log.w("Ads", e);
                adloader2 = new AdLoader.Builder(ctx, adUnitId).build();
            }

            adloader2.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Loads into interstitialAd unless one is already held or a load is in progress. The flag is
     * set before the asynchronous load and cleared in both callbacks, so a failure does not block
     * later attempts.
     */
    public static void loadInterstitialAd(Context context) {
        if (!TextUtils.isEmpty(adConfig.adMob.interstitialAd)) {
            if (interstitialAd != null) return;
            if(interstitialLoading) return;

            interstitialLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    context,
                    adConfig.adMob.interstitialAd,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            ViewFinder.decode(8857163016351351733L);
                            interstitialLoading = false;
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            interstitialLoading = false;
                            interstitialAd = loadedAd;
                        }
                    }
            );
        }
    }

    /**
     * Same flow as loadInterstitialAd, but for the interstitialAdRandom slot and unit. It starts
     * even while interstitialLoading is true, and its callbacks clear that shared flag.
     */
    public static void loadRandomInterstitial(Context context) {
        if (!TextUtils.isEmpty(adConfig.adMob.interstitialAdRandom)) {
            if (interstitialAdRandom != null) return;
            interstitialLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    context,
                    adConfig.adMob.interstitialAdRandom,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            ViewFinder.decode(8857168934816285621L);
                            interstitialLoading = false;
                            interstitialAdRandom = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            interstitialLoading = false;
                            interstitialAdRandom = loadedAd;
                        }
                    }
            );
        }
    }

    /**
     * Same flow for the interstitialLocaleAd slot, using the interstitialAdLocaleAndPref unit id.
     */
    public static void loadLocaleInterstitial(Context context) {
        if (!TextUtils.isEmpty(adConfig.adMob.interstitialAdLocaleAndPref)) {
            if (interstitialLocaleAd != null) {
                return; }
            interstitialLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    context,
                    adConfig.adMob.interstitialAdLocaleAndPref,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            ViewFinder.decode(8857164794467812277L);
                            interstitialLoading = false;
                            interstitialLocaleAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            interstitialLoading = false;
                            interstitialLocaleAd = loadedAd;
                        }
                    }
            );
        }
    }

    /**
     * Works like loadBannerAd but uses the preset size AdSize.MEDIUM_RECTANGLE. The field is set before the
     * request, so repeated calls while it loads are no-ops.
     */
    public static void loadRectBannerAd(AdBaseActivity ctx) {
        if (!TextUtils.isEmpty(adConfig.adMob.bannerRectAd)) {
            if (bannerRectAd != null) {
                return;
            }
            bannerRectAd = new AdManagerAdView(ctx);
            bannerRectAd.setAdUnitId(adConfig.adMob.bannerRectAd);
            bannerRectAd.setAdSize(AdSize.MEDIUM_RECTANGLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerRectAd.loadAd(adRequest);
            bannerRectAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the slot lets a later loadRectBannerAd call create a new view.
                    bannerRectAd = null;
                }

                @Override
                public void onAdClicked() {
                    String eventName = ViewFinder.decode(8857163853869974453L);
                    logBannerEvent(ctx, eventName);
                }
            });
        }
    }

    /**
     * Same Bundle layout as the other log helpers, but it takes any Activity rather than only an
     * AdBaseActivity.
     */
    public static void logActivityEvent(Activity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165052165850037L), ViewFinder.decode(8857165017806111669L));
        params.putString(ViewFinder.decode(8857164979151406005L),
                ctx.getLocalClassName() + ViewFinder.decode(8857164949086634933L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857164940496700341L);
        analytics.logEvent(eventName, params);
    }

    public static boolean isAppOpenEnabled() {
        return isAppOpenOptimized();
    }

    /**
     * True when adConfig.appOpenOptimization contains a fixed decoded value; isAppOpenEnabled just
     * returns this result.
     */
    public static boolean isAppOpenOptimized() {
        return adConfig.appOpenOptimization.contains(ViewFinder.decode(8857165833849897909L));
    }

    /**
     * Binds a native ad to an inflated layout. It tints from forcedNativeColor, registers each
     * known child view with adView when it exists and fills in text and icon. setNativeAd comes
     * last, so the SDK sees the asset views that were already assigned.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            // forcedNativeColor is split on a decoded separator: index 1 tints the whole adView
            // and index 0 tints the call-to-action. A malformed colour makes Color.parseColor
            // throw; the exception is caught, so binding continues untinted.
            String[] separatedValues = adConfig.forcedNativeColor.split(ViewFinder.decode(8857168608398771125L));
            boolean mediaViewHasBackground = separatedValues.length > 1 && !TextUtils.isEmpty(separatedValues[1]);
            if (mediaViewHasBackground) {
                adView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(separatedValues[1])));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        View headlineView = adView.findViewById(R.id.ad_headline);
        if (headlineView != null) {
            adView.setHeadlineView(headlineView);
        }
        View bodyView = adView.findViewById(R.id.ad_body);
        if (bodyView != null) {
            adView.setBodyView(bodyView);
        }
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        if (callToActionView != null) {
            adView.setCallToActionView(callToActionView);
            try {
                String[] separatedValues = adConfig.forcedNativeColor.split(ViewFinder.decode(8857168599808836533L));
                boolean mediaViewHasBackground = separatedValues.length > 0 && !TextUtils.isEmpty(separatedValues[0]);
                if (mediaViewHasBackground) {
                    callToActionView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(separatedValues[0])));
                }
            } catch (Exception e) {
            }
        }

        View adIcon = adView.findViewById(R.id.ad_app_icon);
        if (adIcon != null) {
            adView.setIconView(adIcon);
        }

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }

        // The headline passes through a decoded format string before display. Body and
        // call-to-action text are set only when those views are a TextView or a Button.
        if (adView.getHeadlineView() instanceof TextView) {
            String headline = String.format(ViewFinder.decode(8857168591218901941L), nativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setText(headline);
        }

        if (adView.getBodyView() instanceof TextView) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (adView.getCallToActionView() instanceof Button) {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // With no icon the icon view is hidden. Otherwise only an ImageView icon view receives the
        // drawable and is made visible again, in case an earlier bind hid it.
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() instanceof ImageView) {
                ImageView adIcon1 = (ImageView) adView.getIconView();
                adIcon1.setImageDrawable(nativeAd.getIcon().getDrawable());
                adIcon1.setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Opens adConfig.privacyPolicyUrl, or a fixed decoded URI when that is empty, through the
     * activity's launcher. Any exception, including a missing handler, is swallowed.
     */
    public static void openPrivacyPolicy(AdBaseActivity ctx) {
        try {
            Intent in;
            if (!TextUtils.isEmpty(adConfig.privacyPolicyUrl)) {
                in = new Intent(ViewFinder.decode(8857166538224534453L),
                        Uri.parse(adConfig.privacyPolicyUrl));
            } else {
                in = new Intent(ViewFinder.decode(8857166422260417461L), Uri.parse(ViewFinder.decode(8857166306296300469L)));
            }
            AppOpenManager.isShowingAd = true;
            ctx.activityLauncher.launch(in);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the store page for this package using a decoded prefix plus the package name. The
     * flags keep that screen out of the history and open it as a separate document task.
     */
    public static void rateApp(AdBaseActivity ctx) {
        ActivityResultLauncher<Intent> activityLauncher = ctx.activityLauncher;
        Uri uri = Uri.parse(ViewFinder.decode(8857168496729621429L) + ctx.getPackageName());
        Intent goToMarket = new Intent(ViewFinder.decode(8857168406535308213L), uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            AppOpenManager.isShowingAd = true;
            activityLauncher.launch(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the first URI, a second decoded URI with the package name is
            // launched. This launch sits outside the try, so its own exception reaches the caller.
            activityLauncher.launch(new Intent(ViewFinder.decode(8857168290571191221L),
                    Uri.parse(ViewFinder.decode(8857168174607074229L) + ctx.getPackageName())));
        }
    }

    /** showNativeMediumAd under the name other callers use. */
    public static void showPreloadedNativeAd(ViewGroup container, AdBaseActivity ctx) {
        showNativeMediumAd(container, ctx);
    }

    /**
     * Inflates the medium native layout, binds the preloaded nativeAd into it and replaces the
     * container's children, then clears the slot and requests the next ad. The new result is
     * stored by NativeMediumAdCallback, while failures and clicks go to NativeAdListener. nativeAd
     * must already be loaded, because populateNativeAdView dereferences it.
     */
    public static void showNativeMediumAd(ViewGroup container, AdBaseActivity ctx) {
        LayoutInflater inflater = ctx.getLayoutInflater();
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_native_medium, null);
        // Changing the existing layout params object requires the container to have params
        // already; the new height applies on the next layout pass.
        container.getLayoutParams().height = (int) ctx.getResources().getDimension(R.dimen.medium_native_ad_height);
        populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        // Clearing the slot after display keeps the same ad from being bound into a second
        // container.
        nativeAd = null;
        if (!TextUtils.isEmpty(adConfig.adMob.nativeAd)) {
            if (nativeAd != null) return;
            String adUnitId = adConfig.adMob.nativeAd;
            AdLoader.Builder adLoader = new AdLoader.Builder(ctx, adUnitId);
            try {
                adLoader.forNativeAd(new NativeMediumAdCallback());
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            NativeAdListener nativeAdListener = new NativeAdListener(ctx);
            try {
                adLoader.withAdListener(nativeAdListener);
            } catch (RuntimeException e) {
                Log.w("Ads", e);
            }
            AdLoader adloader2 = null;
            try {
                adloader2 = adLoader.build();
            } catch (RuntimeException e) {
                Log.w("Ads", e);
                adloader2 = new AdLoader.Builder(ctx, adUnitId).build();
            }

            adloader2.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Builds a share intent with the app name in one extra and a link in another; the link is a
     * decoded prefix, the package name and a decoded suffix. It is shown through a chooser with a
     * decoded title, and failures are ignored.
     */
    public static void shareApp(AdBaseActivity ctx) {
        try {
            Intent i = new Intent(ViewFinder.decode(8857167324203549621L));
            i.setType(ViewFinder.decode(8857167208239432629L));
            i.putExtra(ViewFinder.decode(8857167160994792373L), ctx.getString(R.string.app_name));
            String link = ViewFinder.decode(8857167036440740789L) + ctx.getPackageName() + ViewFinder.decode(8857166705728258997L);
            i.putExtra(ViewFinder.decode(8857166697138324405L), link);
            AppOpenManager.isShowingAd = true;
            ctx.activityLauncher.launch(Intent.createChooser(i, ViewFinder.decode(8857166585469174709L)));
        } catch (Exception e) {
        }
    }

    /**
     * Two modes, chosen by adConfig.preloadInterstitial. The preloaded mode shows interstitialAd
     * if one is held and otherwise finishes at once. The other mode shows the loading dialog and
     * loads a fresh interstitial, and AppOpenLoadListener then continues with the callback. Each
     * early exit here calls onAdFinished directly, so the caller still continues.
     */
    public static void showInterstitialAd(AdBaseActivity ctx, AdFinishCallback adFinishCallback) {
        if (adConfig.preloadInterstitial) {
            if(TextUtils.isEmpty(adConfig.adMob.interstitialAd)) {
                adFinishCallback.onAdFinished();
                interstitialAd = null;
                return;
            }

            if(interstitialAd != null) {
                AppOpenManager.isShowingAd = true;
                interstitialAd.show(ctx);
                // PreloadInterstitialListener receives the full-screen events together with the
                // finish callback.
                interstitialAd.setFullScreenContentCallback(new PreloadInterstitialListener(ctx, adFinishCallback));
            }
            else {
                adFinishCallback.onAdFinished();
            }
        }
        else {
            ctx.showLoadingDialog();
            if(TextUtils.isEmpty(adConfig.adMob.interstitialAd)) {
                adFinishCallback.onAdFinished();
                return;
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            Dialog loadingDialog = AdBaseActivity.loadingDialog;
            // The shared static dialog is shown only if it exists, is not already visible and the
            // activity is not finishing, because showing a dialog on a finishing activity can
            // fail.
            if (loadingDialog != null && !loadingDialog.isShowing() && !ctx.isFinishing()) {
                AdBaseActivity.loadingDialog.show();
            }

            InterstitialAd.load(
                    ctx,
                    adConfig.adMob.interstitialAd,
                    adRequest,
                    new AppOpenLoadListener(ctx, adFinishCallback));
        }
    }
}
