/*
 * Holds a diagnostics result code and its data, and hands both to the callback when run, so the
 * report can be posted to whichever thread or executor should deliver it.
 */
package app.tasks;

import java.io.Serializable;

public final class ProfileInstallTask implements Runnable {

    public final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback installer;

    public final int code;

    public final Object data;

    public ProfileInstallTask(androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback installer, int code, Serializable data) {
        this.installer = installer;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        installer.onResultReceived(code, data);
    }
}
