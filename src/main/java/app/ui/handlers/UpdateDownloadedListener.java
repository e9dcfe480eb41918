/*
 * Watches in-app update install state. When the status reports a downloaded update, it shows an
 * indefinite snackbar on the activity's content view with a RESTART action handled by a
 * MultiActionClickListener. Other statuses do nothing.
 */
package app.ui.handlers;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.play.core.install.InstallState;
import app.keyboard.listeners.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

public final class UpdateDownloadedListener implements InstallStateUpdatedListener {

    public final BottomNavbarActivity activity;

    public UpdateDownloadedListener(BottomNavbarActivity bottomNavbarActivity) {
        this.activity = bottomNavbarActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        BottomNavbarActivity bottomNavbarActivity = this.activity;
        int i = BottomNavbarActivity.SCREEN_ID;
        Intrinsics.checkNotNullParameter(bottomNavbarActivity, "this$0");
        // status 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the action is used or
            // the snackbar is dismissed.
            Snackbar snackbar = Snackbar.make(bottomNavbarActivity.findViewById(android.R.id.content), "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", new MultiActionClickListener(bottomNavbarActivity, 1));
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(-65536);
            snackbar.show();
        }
    }
}
