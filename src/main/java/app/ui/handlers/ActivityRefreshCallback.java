/*
 * Declares one no-argument callback, onRefreshRequested, returning nothing.
 */
package app.ui.handlers;

public interface ActivityRefreshCallback {
    void onRefreshRequested();
}
