/*
 * Runs one of five click actions picked by an integer code. Each action casts the shared target to
 * the type it expects. By code, it selects all text before the cursor in the editor, completes a
 * pending app update, raises the skip-next-ad flag and shares the app, dismisses a dialog, or
 * smooth-scrolls a scroll view to the left edge and down by its first child's height. The casts
 * sit outside the try blocks, so a target of the wrong type for its code throws ClassCastException
 * when clicked.
 */
package app.keyboard.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.core.widget.NestedScrollView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity;

import plugin.adsdk.service.AppOpenManager;

import app.ads.AdHelper;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int action;
    /**
     * The field is typed as KeyEvent.Callback because an input method service, activities, dialogs
     * and views (NestedScrollView among them) all implement it. That lets one field carry every
     * kind of target.
     */
    public final KeyEvent.Callback target;

    public MultiActionClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int i = action;
        KeyEvent.Callback obj = target;
        // Action 0 expects a KeyboardIME, 1 a BottomNavbarActivity, 2 a DownloadedThemeActivity, 3
        // an AlertDialog, and any other value a NestedScrollView.
        switch (i) {
            case 0:
                KeyboardIME keyboardIME = (KeyboardIME) obj;
                InputConnection currentInputConnection = keyboardIME.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    // Finishing composition first turns any composing text into plain committed
                    // text before the selection is made.
                    currentInputConnection.finishComposingText();
                }
                InputConnection currentInputConnection2 = keyboardIME.getCurrentInputConnection();
                if (currentInputConnection2 != null) {
                    // Asking for up to Integer.MAX_VALUE characters returns all text before the
                    // cursor. The selection therefore runs from 0 to the cursor, and text after
                    // the cursor is left out. Null text gives an empty selection at 0.
                    CharSequence textBeforeCursor = keyboardIME.getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
                    currentInputConnection2.setSelection(0, textBeforeCursor != null ? textBeforeCursor.length() : 0);
                }
                // isBusy is set even when there was no connection and nothing was selected.
                keyboardIME.isBusy = true;
                return;
            case 1:
                BottomNavbarActivity bottomNavbarActivity = (BottomNavbarActivity) obj;
                bottomNavbarActivity.appUpdateManager.completeUpdate();
                return;
            case 2:
                DownloadedThemeActivity downloadedThemeActivity = (DownloadedThemeActivity) obj;
                // The flag is raised before shareApp is called, so it is already set when the
                // share code runs.
                AppOpenManager.skipNextAd = true;
                AdHelper.shareApp(downloadedThemeActivity);
                return;
            case 3:
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                // Exceptions from dismiss are printed and swallowed, so a failing dismiss does not
                // crash the click.
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) obj;
                try {
                    View childAt = nestedScrollView.getChildAt(0);
                    // The x delta, 0 minus scrollX, returns to the left edge. The y delta, the
                    // child's height minus scrollY, moves down to that height; for example,
                    // scrollY 200 with a 1500 px child scrolls by 1300. With no child, getChildAt
                    // returns null, and the resulting NullPointerException is printed by the
                    // catch.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), childAt.getHeight() - nestedScrollView.getScrollY());
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
