/*
 * Premium-dialog button handler shared by two adapters. Index 0 treats the adapter as a
 * BackgroundItemAdapter, and any other value as a SoundsAdapter. Both paths dismiss the dialog and
 * open PremiumActivity from that adapter's activity.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

import androidx.appcompat.app.AlertDialog;

public final class PremiumDialogClickListener2 implements View.OnClickListener {

    // Selects which adapter the click belongs to
    public final int index;
    public final AlertDialog dialog;
    /**
     * Must be a BackgroundItemAdapter when index is 0 and a SoundsAdapter otherwise; a mismatch
     * makes the cast in onClick throw ClassCastException.
     */
    public final RecyclerView.Adapter adapter;

    public PremiumDialogClickListener2(AlertDialog dialog, RecyclerView.Adapter adapter, int index) {
        this.index = index;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        AlertDialog loaderDialog = this.dialog;
        RecyclerView.Adapter adapter = this.adapter;
        switch (index) {
            case 0:
                BackgroundItemAdapter backgroundItemAdapter = (BackgroundItemAdapter) adapter;
                Intrinsics.checkNotNullParameter(loaderDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(backgroundItemAdapter, "this$0");
                // The dialog is dismissed before the new activity starts, so it is no longer
                // showing when the user comes back.
                loaderDialog.dismiss();
                Activity activity = backgroundItemAdapter.activity;
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            // PremiumHolderClickListener2 builds this listener with index 1, which lands in this
            // branch.
            default:
                SoundsAdapter soundsAdapter = (SoundsAdapter) adapter;
                Intrinsics.checkNotNullParameter(loaderDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(soundsAdapter, "this$0");
                loaderDialog.dismiss();
                Activity activity2 = soundsAdapter.activity;
                Intent intent2 = new Intent(activity2, PremiumActivity.class);
                intent2.setFlags(0);
                activity2.startActivity(intent2);
                return;
        }
    }
}
