/*
 * A single-method callback for the end of an ad flow. onFinished is a default alias, so
 * implementers only write onAdFinished.
 */
package app.ads;

/**
 * Called when an ad flow is over (shown and closed, skipped or failed), so the screen goes on.
 */
public interface AdFinishCallback {
    void onAdFinished();

    /** The same event under the name the ad listeners call. */
    default void onFinished() {
        onAdFinished();
    }
}
