/*
 * Holds ad unit ID strings, one for each ad placement, with their default values set in the
 * declarations. The fields are public and not final, so any code that holds an instance can
 * replace them one by one.
 */
package plugin.adsdk.service.api;

public class CommonModel {

    public String interstitialAdLocaleAndPref = "ca-app-pub-0000000000000000/0000000000";
    public String interstitialAd = "ca-app-pub-0000000000000000/0000000000";
    public String interstitialAdRandom = "ca-app-pub-0000000000000000/0000000000";
    public String nativeAdLocale = "ca-app-pub-0000000000000000/0000000000";
    public String nativeTestActivity = "ca-app-pub-0000000000000000/0000000000";
    public String nativeListingAd = "ca-app-pub-0000000000000000/0000000000";
    public String nativeHomeScreen = "ca-app-pub-0000000000000000/0000000000";
    public String nativeDownloadBtnScreen = "ca-app-pub-0000000000000000/0000000000";
    public String appOpenId = "ca-app-pub-0000000000000000/0000000000";
    public String initialAppOpenId = "ca-app-pub-0000000000000000/0000000000";
    public String bannerAdCommon = "ca-app-pub-0000000000000000/0000000000";
    public String videoAd = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Unlike the other fields, this one holds a slash-separated path instead of the ca-app-pub
     * form.
     */
    public String nativeAd = "/6499/example/native";
    public String bannerRectAd = "ca-app-pub-3940256099942544/9214589741";
    public String bannerAd = "ca-app-pub-3940256099942544/9214589741";
}
