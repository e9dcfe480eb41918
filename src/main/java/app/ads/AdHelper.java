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

import ai.ViewFinder;

import i6.c3_2;
import i6.d3_2;
import i6.g0_2;
import i6.r3_2;
import i6.t3_2;

import app.ads3.c00;
import app.ads3.pj;
import app.ads3.rt;
import app.ads3.uq;
import app.ads3.vg1;
import app.ads3.wz;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

import r7.e2_2;
import r7.w1_2;

/**
 * Ad state for the whole process, held in static fields. Each load method is a no-op when its unit
 * id is empty or its field is already set; load errors reset the field to null so a later call can
 * retry.
 */
public final class AdHelper{
    static {
        ViewFinder.decode(8857164841712452533L);
    }

    public static final ListModel adConfig = new ListModel();
    public static int adCounter = 0;
    public static boolean adsEnabled = true;
    public static l6.a_2 interstitialAd = null, interstitialAdRandom = null;
    public static p6.b_2 nativeAd = null;
    public static c6.a_2 bannerAd = null, bannerRectAd = null, anchoredBanner = null;
    public static l6.a_2 interstitialLocaleAd = null;
    public static int pendingRequestId = -1;
    public static boolean interstitialLoading = false; // whether an interstitial ad is loading

    /**
     * Sends one analytics event. The second parameter joins the activity's local class name, a
     * separator and key; logLoadEvent, logBannerEvent and logActivityEvent have the same shape
     * with their own keys.
     */
    public static void logInterstitialEvent(AdBaseActivity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165254029312949L), ViewFinder.decode(8857165219669574581L));
        params.putString(ViewFinder.decode(8857165189604803509L),
                ctx.getLocalClassName() + ViewFinder.decode(8857165159540032437L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857165150950097845L);
        e2_2 analyticsClient = analytics.a;
        analyticsClient.b(new w1_2(analyticsClient, null, eventName, params, false));
    }

    public static void logLoadEvent(AdBaseActivity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165683526042549L), ViewFinder.decode(8857165649166304181L));
        params.putString(ViewFinder.decode(8857165593331729333L),
                ctx.getLocalClassName() + ViewFinder.decode(8857165563266958261L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857165554677023669L);
        e2_2 analyticsClient = analytics.a;
        analyticsClient.b(new w1_2(analyticsClient, null, eventName, params, false));
    }

    public static void logBannerEvent(AdBaseActivity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165455892775861L), ViewFinder.decode(8857165421533037493L));
        params.putString(ViewFinder.decode(8857165391468266421L),
                ctx.getLocalClassName() + ViewFinder.decode(8857165361403495349L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857165352813560757L);
        e2_2 analyticsClient = analytics.a;
        analyticsClient.b(new w1_2(analyticsClient, null, eventName, params, false));
    }

    /**
     * Worked example for a 1080x2200 px screen at density 2.75: width 392 dp, height 800 dp. The
     * cap is min(90, 120) = 90 and the width rule gives round(392 / 320 * 50) = 61. The result is
     * 392x61.
     */
    public static b6.f_2 getBannerSize(Activity ctx) {
        Display display = ctx.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPx = outMetrics.widthPixels;
        // The cast truncates, so 392.7 dp becomes 392.
        int screenWidthDp = (int) (widthPx / outMetrics.density);
        b6.f_2 unusedSize = b6.f_2.i;
        vg1 unusedClient = wz.b;
        int screenHeight = getScreenHeight(ctx);
        b6.f_2 size;
        // -1 from getScreenHeight means the height could not be read, so the preset size b6.f_2.l
        // is used instead.
        if (screenHeight == -1) {
            size = b6.f_2.l;
        } else {
            // adaptive height: derived from the width, capped at 15% of the screen height, at least 50dp
            int maxPossibleHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int maxHeightForBanner;
            // Above 655 dp the height scales from 728x90; for example, 700 dp gives round(86.5) =
            // 87. Above 526 dp it scales from 468x60, and otherwise from 320x50. The two bands in
            // between get fixed heights of 81 and 68.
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
            // The 50 dp floor is applied last, so it wins over the cap. On a 300 dp tall screen
            // the cap is 45, but the result is still 50.
            maxHeightForBanner = Math.max(Math.min(maxHeightForBanner, maxPossibleHeight), 50);

            size = new b6.f_2(screenWidthDp, maxHeightForBanner);
        }
        size.d = true;
        return size;
    }

    /**
     * Returns the screen height in dp, rounded, or -1 when resources, metrics or configuration are
     * missing. The application context is preferred when present.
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
     * Returns true only when an active network exists and reports connected. Any exception,
     * including the NullPointerException from a missing ConnectivityManager, gives false.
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
     * bannerAd is assigned before the request starts, so a second call while it is still loading
     * returns early. Only a load error clears it.
     */
    public static void loadBannerAd(AdBaseActivity ctx) {
        if (!TextUtils.isEmpty(adConfig.adMob.bannerAd)) {
            if (bannerAd != null) return;
            bannerAd = new c6.a_2(ctx);
            bannerAd.setAdUnitId(adConfig.adMob.bannerAd);
            bannerAd.setAdSize(getBannerSize(ctx));
            Bundle extra1 = new Bundle();
            b6.e_2.a_2 requestBuilder = new b6.e_2.a_2();
            requestBuilder.a(extra1);
            bannerAd.a(new b6.e_2(requestBuilder));
            bannerAd.setAdListener(new b6.c_2() {
                @Override
                public void b(b6.j_2 loadAdError) {
                    bannerAd = null;
                }

                @Override
                public void s0() {
                    String eventName = ViewFinder.decode(8857172778812015541L);
                    logBannerEvent(ctx, eventName);
                }

                @Override
                public void a() {
                }
            });
        }
    }

    /**
     * Returns early while nativeAd is set. This method never assigns nativeAd; its error handler
     * only resets it to null.
     */
    public static void loadNativeAd(AdBaseActivity ctx) {
        if (!TextUtils.isEmpty(adConfig.adMob.nativeAd)) {
            if (nativeAd != null) return;

            b6.r_2.a_2 videoOptions = new b6.r_2.a_2();
            videoOptions.a = false;

            b6.r_2 adOptions = new b6.r_2(videoOptions);
            // Pass the video options to the Adloader and start loading
            String adUnitId = adConfig.adMob.nativeAd;
            // Checked only after the unit id is known to be non-empty, but before ctx is first
            // used.
            if (ctx == null) {
                throw new NullPointerException("context cannot be null");
            }
            i6.n_2 clientFactory = i6.p_2.f.b;
            uq adapterCreator = new uq();
            g0_2 adLoader = (g0_2) new i6.j_2(clientFactory, ctx, adUnitId, adapterCreator).d(ctx, false);
            x5.n_2 loadedListener = new x5.n_2(5);
            // Each registration has its own try, so a RemoteException in one step does not skip
            // the later steps.
            try {
                adLoader.H1(new rt(loadedListener));
            } catch (RemoteException e){
                c00.g(5);
            }
            b6.c_2 nativeAdListener = new b6.c_2() {
                @Override
                public void b(b6.j_2 loadAdError) {
                    nativeAd = null;
                }

                @Override
                public void d() {
                }

                @Override
                public void s0() {
                    String eventName = ViewFinder.decode(8857163643416576949L);
                    logInterstitialEvent(ctx, eventName);
                }
            };
            try {
                adLoader.E0(new t3_2(nativeAdListener));
            } catch (RemoteException e) {
                c00.g(5);
            }
            try {
                adLoader.Q0(new pj(4, false, -1, false, 1, new r3_2(adOptions), false, 0, 0, false));
            }catch (RemoteException e) {
                c00.g(5);
            }
            // If building the loader throws, a loader around a fresh d3_2 is used, so adloader2 is
            // never null at the request below.
            b6.d_2 adloader2 = null;
            try {
                adloader2 = new b6.d_2(ctx, adLoader.d());
            } catch (RemoteException e) {
                c00.g(6);
                d3_2 fallbackLoader = new d3_2();
                adloader2 = new b6.d_2(ctx, new c3_2(fallbackLoader));
            }

            adloader2.a(new b6.e_2(new b6.e_2.a_2()));
        }
    }

    /**
     * Guarded by both the held ad and interstitialLoading, so at most one request from here is in
     * flight. Both callbacks clear the flag, on success and on error.
     */
    public static void loadInterstitialAd(Context context) {
        if (!TextUtils.isEmpty(adConfig.adMob.interstitialAd)) {
            if (interstitialAd != null) return;
            if(interstitialLoading) return;

            interstitialLoading = true;
            b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
            l6.a_2.b(
                    context,
                    adConfig.adMob.interstitialAd,
                    adRequest,
                    new l6.b_2() {
                        @Override
                        public void h(b6.j_2 loadAdError) {
                            ViewFinder.decode(8857163016351351733L);
                            interstitialLoading = false;
                            interstitialAd = null;
                        }

                        @Override
                        public void j(Object loadedAd) {
                            interstitialLoading = false;
                            interstitialAd = (l6.a_2) loadedAd;
                        }
                    }
            );
        }
    }

    /**
     * Returns early only while interstitialAdRandom is held. interstitialLoading is shared with
     * the other interstitial loaders, and any of their callbacks clears it.
     */
    public static void loadRandomInterstitial(Context context) {
        if (!TextUtils.isEmpty(adConfig.adMob.interstitialAdRandom)) {
            if (interstitialAdRandom != null) return;
            interstitialLoading = true;
            b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
            l6.a_2.b(
                    context,
                    adConfig.adMob.interstitialAdRandom,
                    adRequest,
                    new l6.b_2() {
                        @Override
                        public void h(b6.j_2 loadAdError) {
                            ViewFinder.decode(8857168934816285621L);
                            interstitialLoading = false;
                            interstitialAdRandom = null;
                        }

                        @Override
                        public void j(Object loadedAd) {
                            interstitialLoading = false;
                            interstitialAdRandom = (l6.a_2) loadedAd;
                        }
                    }
            );
        }
    }

    /**
     * Returns early only while interstitialLocaleAd is held. It sets the shared
     * interstitialLoading flag like the other interstitial loaders.
     */
    public static void loadLocaleInterstitial(Context context) {
        if (!TextUtils.isEmpty(adConfig.adMob.interstitialAdLocaleAndPref)) {
            if (interstitialLocaleAd != null) {
                return; }
            interstitialLoading = true;
            b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
            l6.a_2.b(
                    context,
                    adConfig.adMob.interstitialAdLocaleAndPref,
                    adRequest,
                    new l6.b_2() {
                        @Override
                        public void h(b6.j_2 loadAdError) {
                            ViewFinder.decode(8857164794467812277L);
                            interstitialLoading = false;
                            interstitialLocaleAd = null;
                        }

                        @Override
                        public void j(Object loadedAd) {
                            interstitialLoading = false;
                            interstitialLocaleAd = (l6.a_2) loadedAd;
                        }
                    }
            );
        }
    }

    /**
     * Works like loadBannerAd but uses the preset size b6.f_2.j. The field is set before the
     * request, so repeated calls while it loads are no-ops.
     */
    public static void loadRectBannerAd(AdBaseActivity ctx) {
        if (!TextUtils.isEmpty(adConfig.adMob.bannerRectAd)) {
            if (bannerRectAd != null) {
                return;
            }
            bannerRectAd = new c6.a_2(ctx);
            bannerRectAd.setAdUnitId(adConfig.adMob.bannerRectAd);
            bannerRectAd.setAdSize(b6.f_2.j);
            b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
            bannerRectAd.a(adRequest);
            bannerRectAd.setAdListener(new b6.c_2() {
                @Override
                public void a() {
                }

                @Override
                public void b(b6.j_2 loadAdError) {
                    bannerRectAd = null;
                }

                @Override
                public void s0() {
                    String eventName = ViewFinder.decode(8857163853869974453L);
                    logBannerEvent(ctx, eventName);
                }
            });
        }
    }

    public static void logActivityEvent(Activity ctx, String key) {
        Bundle params = new Bundle();
        params.putString(ViewFinder.decode(8857165052165850037L), ViewFinder.decode(8857165017806111669L));
        params.putString(ViewFinder.decode(8857164979151406005L),
                ctx.getLocalClassName() + ViewFinder.decode(8857164949086634933L) + key);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        String eventName = ViewFinder.decode(8857164940496700341L);
        e2_2 analyticsClient = analytics.a;
        analyticsClient.b(new w1_2(analyticsClient, null, eventName, params, false));
    }

    /**
     * True when the decoded token is contained in adConfig.appOpenOptimization.
     */
    public static boolean isAppOpenOptimized() {
        return adConfig.appOpenOptimization.contains(ViewFinder.decode(8857165833849897909L));
    }

    /**
     * adConfig.forcedNativeColor is split into color strings. Entry 1 tints the whole ad view and
     * entry 0 tints the call-to-action. Missing, empty or unparsable entries leave the layout's
     * own tint, because parse errors are caught.
     */
    public static void populateNativeAdView(p6.b_2 nativeAd, NativeAdView adView) {
        try {
            String[] separatedValues = adConfig.forcedNativeColor.split(ViewFinder.decode(8857168608398771125L));
            boolean mediaViewHasBackground = separatedValues.length > 1 && !TextUtils.isEmpty(separatedValues[1]);
            if (mediaViewHasBackground) {
                adView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(separatedValues[1])));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each asset view is bound only if the layout has it, so the big and medium layouts may
        // leave out any of them.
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

        // The ad's headline is formatted into a decoded pattern before display.
        if (adView.getHeadlineView() instanceof TextView) {
            String headline = String.format(ViewFinder.decode(8857168591218901941L), nativeAd.c());
            ((TextView) adView.getHeadlineView()).setText(headline);
        }

        if (adView.getBodyView() instanceof TextView) {
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action text is set only when that view is an l.d_2.
        if (adView.getCallToActionView() instanceof l.d_2) {
            ((l.d_2) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // When nativeAd.d() returns null, the icon view is hidden. Otherwise it is made visible
        // again, because a reused view may have been hidden earlier.
        if (nativeAd.d() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() instanceof ImageView) {
                ImageView adIcon1 = (ImageView) adView.getIconView();
                adIcon1.setImageDrawable(nativeAd.d().b);
                adIcon1.setVisibility(View.VISIBLE);
            }
        }

        // Called last, after every asset view above has been registered on the ad view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Uses the configured privacy URL when it is non-empty, otherwise a decoded fallback URI. Any
     * launch exception is swallowed.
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
            // Every outbound launch in this class sets AppOpenManager.isShowingAd before leaving
            // the app.
            AppOpenManager.isShowingAd = true;
            ctx.activityLauncher.a(in);
        } catch (Exception e) {
        }
    }

    /**
     * Opens a store URI built from the package name. If no activity handles it, a second decoded
     * base URI with the same package name is used.
     */
    public static void rateApp(AdBaseActivity ctx) {
        e.c_2 activityLauncher = ctx.activityLauncher;
        Uri uri = Uri.parse(ViewFinder.decode(8857168496729621429L) + ctx.getPackageName());
        Intent goToMarket = new Intent(ViewFinder.decode(8857168406535308213L), uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            AppOpenManager.isShowingAd = true;
            activityLauncher.a(goToMarket);
        } catch (ActivityNotFoundException e) {
            // This fallback launch is outside the try, so its own ActivityNotFoundException
            // reaches the caller.
            activityLauncher.a(new Intent(ViewFinder.decode(8857168290571191221L),
                    Uri.parse(ViewFinder.decode(8857168174607074229L) + ctx.getPackageName())));
        }
    }

    /**
     * Precondition: nativeAd holds a loaded ad, because populateNativeAdView dereferences it, and
     * the container already has layout params. The stored ad is shown once and then a replacement
     * is requested.
     */
    public static void showNativeMediumAd(ViewGroup container, AdBaseActivity ctx) {
        LayoutInflater inflater = ctx.getLayoutInflater();
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_native_medium, null);
        // The height is set before the ad view is added, so the container is sized from the
        // dimension resource rather than from the ad's content.
        container.getLayoutParams().height = (int) ctx.getResources().getDimension(R.dimen.medium_native_ad_height);
        populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        // Cleared after rendering, so the same ad is not shown in a second container.
        // NativeMediumAdCallback stores the replacement.
        nativeAd = null;
        if (!TextUtils.isEmpty(adConfig.adMob.nativeAd)) {
            if (nativeAd != null) return;
            String adUnitId = adConfig.adMob.nativeAd;
            i6.n_2 clientFactory = i6.p_2.f.b;
            uq adapterCreator = new uq();
            g0_2 adLoader = (g0_2) new i6.j_2(clientFactory, ctx, adUnitId, adapterCreator).d(ctx, false);
            try {
                // The loaded ad goes to NativeMediumAdCallback, which stores it in nativeAd
                // without rendering it.
                adLoader.H1(new rt(new NativeMediumAdCallback()));
            } catch (RemoteException e){
                c00.g(5);
            }
            NativeAdListener nativeAdListener = new NativeAdListener(ctx);
            try {
                adLoader.E0(new t3_2(nativeAdListener));
            } catch (RemoteException e) {
                c00.g(5);
            }
            b6.d_2 adloader2 = null;
            try {
                adloader2 = new b6.d_2(ctx, adLoader.d());
            } catch (RemoteException e) {
                c00.g(6);
                d3_2 fallbackLoader = new d3_2();
                adloader2 = new b6.d_2(ctx, new c3_2(fallbackLoader));
            }

            adloader2.a(new b6.e_2(new b6.e_2.a_2()));
        }
    }

    /**
     * The share text is a decoded prefix, the package name and a decoded suffix. Any failure is
     * swallowed, so nothing is shared.
     */
    public static void shareApp(AdBaseActivity ctx) {
        try {
            Intent i = new Intent(ViewFinder.decode(8857167324203549621L));
            i.setType(ViewFinder.decode(8857167208239432629L));
            i.putExtra(ViewFinder.decode(8857167160994792373L), ctx.getString(com.karumi.dexter.R.string.app_name));
            String link = ViewFinder.decode(8857167036440740789L) + ctx.getPackageName() + ViewFinder.decode(8857166705728258997L);
            i.putExtra(ViewFinder.decode(8857166697138324405L), link);
            AppOpenManager.isShowingAd = true;
            ctx.activityLauncher.a(Intent.createChooser(i, ViewFinder.decode(8857166585469174709L)));
        } catch (Exception e) {
        }
    }

    /**
     * With preloadInterstitial set, only an already loaded interstitialAd is shown. If none is
     * held, or the unit id is empty, onAdFinished runs at once. Without preloading, a fresh ad is
     * requested, and AppOpenLoadListener receives the callback.
     */
    public static void showInterstitialAd(AdBaseActivity ctx, AdFinishCallback adFinishCallback) {
        if (adConfig.preloadInterstitial) {
            if(TextUtils.isEmpty(adConfig.adMob.interstitialAd)) {
                adFinishCallback.onAdFinished();
                // With no unit id configured, any held ad is dropped so it is never shown.
                interstitialAd = null;
                return;
            }

            if(interstitialAd != null) {
                AppOpenManager.isShowingAd = true;
                interstitialAd.e(ctx);
                interstitialAd.c(new PreloadInterstitialListener(ctx, adFinishCallback));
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
            b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
            Dialog loadingDialog = AdBaseActivity.loadingDialog;
            // The dialog is shown only if it exists, is not already showing and the activity is
            // not finishing. Showing a dialog for a finishing activity can fail with
            // BadTokenException.
            if (loadingDialog != null && !loadingDialog.isShowing() && !ctx.isFinishing()) {
                AdBaseActivity.loadingDialog.show();
            }

            l6.a_2.b(
                    ctx,
                    adConfig.adMob.interstitialAd,
                    adRequest,
                    new AppOpenLoadListener(ctx, adFinishCallback));
        }
    }
}
