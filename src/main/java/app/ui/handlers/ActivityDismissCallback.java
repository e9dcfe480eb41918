/*
 * Declares one no-argument callback, onDismissRequested, returning nothing.
 */
package app.ui.handlers;

public interface ActivityDismissCallback {
    void onDismissRequested();
}
