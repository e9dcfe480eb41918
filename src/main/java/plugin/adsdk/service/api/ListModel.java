/*
 * A plain mutable holder of the ad settings, read and written directly through public fields.
 * AdHelper.adConfig holds the live instance. The tests change it field by field and reset it by
 * copying a new instance's fields over it.
 */
package plugin.adsdk.service.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad configuration: the unit ids in adMob and the switches of each ad flow. A new instance
 * carries the defaults: every switch off, no interval, no forced colours, empty lists. Remote
 * Config fills privacyPolicyUrl and ai_free_limit.
 */
public class ListModel {
    /**
     * The ad unit ids; each configuration gets its own CommonModel.
     */
    public CommonModel adMob = new CommonModel();

    public boolean preloadNative = false;
    public boolean preloadBanner = false;
    public boolean preloadRectBanner = false;
    /** Preloads the common banner (bannerAdCommon) under the id the screen passes. */
    public boolean preloadBannerDiffId = false;
    /**
     * With this flag on, leaving a screen shows an interstitial only if one was already loaded;
     * nothing is fetched on the spot, and the screen does not wait.
     */
    public boolean preloadInterstitial = false;

    /** Loads and shows the splash's own app-open ad (adMob.initialAppOpenId). */
    public boolean initialAppOpen = false;
    public boolean blockInitialAppOpen = false;
    /** The app-open ad is loaded only on demand, never cached by AppOpenManager. */
    public boolean onDemandAppOpen = false;
    public boolean forcedAppUpdate = false;

    /** Lets interstitials through only once adIntervalTimeInterstitial seconds have passed. */
    public boolean allowAdIntervalInterstitial = false;
    /**
     * In seconds, and read only while allowAdIntervalInterstitial is on; for example, 60 asks for
     * at least a minute since the last interstitial.
     */
    public long adIntervalTimeInterstitial = 0L;
    public boolean replaceInterWithAppOpen = false;
    /** Interstitial and app-open ads take turns. */
    public boolean alternateAds = false;

    /** Height of the native slot as a percentage of the screen height; 0 keeps the layout's. */
    public int nativeHeightPercentage = 0;
    /** "ctaColor,backgroundColor" for native ads; empty keeps the layout's colours. */
    public String forcedNativeColor = "";

    /** Markers that turn app-open shows off (see AdHelper.isAppOpenOptimized). */
    public List<String> appOpenOptimization = new ArrayList<>();
    /** Screens to show after the splash. */
    public List<String> startScreens = new ArrayList<>();

    /**
     * Empty until Remote Config supplies it.
     */
    public String privacyPolicyUrl = "";
    /** AI chat credits granted per watched ad (Remote Config ai_free_limit). */
    public long ai_free_limit = 0L;
}
