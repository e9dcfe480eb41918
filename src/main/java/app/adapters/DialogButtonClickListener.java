/*
 * Click handler for a button inside an AlertDialog, used from two screens and chosen by caseId.
 * Case 0 closes a premium prompt raised from ThemeListAdapter and starts PremiumActivity from the
 * adapter's activity. Any other value closes a dialog on BottomNavbarActivity and then finishes
 * that activity together with its task affinity. In both branches the dialog is dismissed before
 * the activity is started or finished.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is distinct; every other value runs the
     * BottomNavbarActivity branch.
     */
    public final int caseId;
    public final AlertDialog dialog;
    /**
     * Holds a ThemeListAdapter when caseId is 0 and a BottomNavbarActivity otherwise. If it does
     * not match caseId, the cast in onClick throws ClassCastException.
     */
    public final Object receiver;

    public DialogButtonClickListener(AlertDialog dialog, Object receiver, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        AlertDialog dialog = this.dialog;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) receiver;
                Intrinsics.checkNotNullParameter(dialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(themeListAdapter, "this$0");
                dialog.dismiss();
                Activity activity = themeListAdapter.activity;
                Intent intent = new Intent(activity, PremiumActivity.class);
                // Flags of 0 leave the intent with no launch flags, so PremiumActivity starts as
                // an ordinary activity from the adapter's activity.
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            default:
                Activity bottomNavbarActivity = (BottomNavbarActivity) receiver;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(bottomNavbarActivity, "this$0");
                // The dialog is closed first, so its window is gone before finishAffinity tears
                // down the activity that owns it.
                dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                bottomNavbarActivity.finishAffinity();
                return;
        }
    }
}
