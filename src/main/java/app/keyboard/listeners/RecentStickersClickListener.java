/*
 * Handles two keyboard buttons picked by an action code. Action 0 shows the recent stickers
 * folder, which is "Stickers/recent_stickers" under the app's external DCIM files directory.
 * showFiles is called only when that folder lists at least one file; otherwise a toast appears.
 * Any other value hides the keyboard, raises AppOpenManager.skipNextAd and starts
 * BottomNavbarActivity with a custom-theme flag and currentItem 3, unless MainApp.isInForeground
 * blocks it.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

import java.io.File;

import plugin.adsdk.service.AppOpenManager;

import app.di2.ViewUtilsKt;

public final class RecentStickersClickListener implements View.OnClickListener {
    public final KeyboardIME ime;
    public final int action;

    public RecentStickersClickListener(KeyboardIME ime, int action) {
        this.ime = ime;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                File file = new File(this.ime.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers/recent_stickers");
                // listFiles returns null when the path is missing or not a readable directory, so
                // both null and an empty array lead to the toast.
                File[] fileArrListFiles = file.listFiles();
                if (fileArrListFiles != null && fileArrListFiles.length != 0) {
                    this.ime.showFiles(file, true);
                    return;
                } else {
                    Toast.makeText(this.ime, "No stickers in recent!", 0).show();
                    return;
                }
            default:
                KeyboardIME ime = this.ime;
                // While MainApp.isInForeground is true, the keyboard stays shown and no activity
                // is started; only the toast appears.
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                    return;
                }
                ime.requestHideSelf(0);
                // The flag is raised before startActivity, so it is already set when the activity
                // launches.
                AppOpenManager.skipNextAd = true;
                // An input method is a Service and not an Activity, so the launch depends on the
                // flags added to this intent.
                Intent intent = new Intent(ime, BottomNavbarActivity.class);
                intent.putExtra("CustomThemeActivity", true);
                intent.putExtra("currentItem", 3);
                intent.addFlags(268468224);
                ime.startActivity(intent);
                return;
        }
    }
}
