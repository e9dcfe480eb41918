/*
 * Runnable that dispatches a windowVisibilityChanged event to the bridge with one key-value pair,
 * e.g. {"isVisible", "false"} when the window is not visible.
 */
package app.ads3;

public final class WindowVisibilityNotifier implements Runnable {
    public final WebViewBridge target;
    public final boolean visible;

    public WindowVisibilityNotifier(WebViewBridge bridge, boolean visible) {
        this.target = bridge;
        this.visible = visible;
    }

    @Override
    public final void run() {
        String[] params = {"isVisible", String.valueOf(this.visible)};
        this.target.dispatchEvent("windowVisibilityChanged", params);
    }
}
