/*
 * Declares one no-argument callback, onJumpRequested, returning nothing.
 */
package app.ui.handlers;

public interface ActivityJumpCallback {
    void onJumpRequested();
}
