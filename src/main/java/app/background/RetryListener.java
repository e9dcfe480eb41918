/*
 * Callback interface whose only method, onRetry, takes no arguments and returns nothing.
 */
package app.background;

public interface RetryListener {
    void onRetry();
}
