/*
 * Callback receiving a StickersFragment through onResult, with no return value.
 */
package app.background;

public interface ResultListener {
    void onResult(StickersFragment fragment);
}
