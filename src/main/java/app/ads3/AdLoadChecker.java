/*
 * Decides whether an ad may load, either immediately or as a future result.
 */
package app.ads3;

public interface AdLoadChecker {
    boolean canLoadAd(AdRequestContext ad, AdConfiguration config);
    FutureResult checkAdLoad(AdRequestContext ad, AdConfiguration config);
}
