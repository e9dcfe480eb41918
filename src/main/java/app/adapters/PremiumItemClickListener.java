/*
 * Click handler for a KeysAdapter effect row with the same gate as the other premium listeners. No
 * network gives a toast. Otherwise, only while the initialized flag is true, it clears the flag
 * and applies selectEffect directly for premium users or free effects. A premium effect for a free
 * user shows a pro dialog instead. One second later a DispatchRunnable with index 3 and the
 * adapter runs on the main thread.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import actions.DispatchRunnable;
import app.common.Helpers;
import kotlin.Triple;

public final class PremiumItemClickListener implements View.OnClickListener {

    public final KeysAdapter adapter;

    public final int position;

    public final KeysAdapter.ViewHolder holder;

    public PremiumItemClickListener(int position, KeysAdapter.ViewHolder holder, KeysAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeysAdapter keysAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(keysAdapter, "this$0");
        KeysAdapter.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Activity activity = keysAdapter.activity;
        if (!Helpers.Companion.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please turn on internet connection!", 0).show();
            return;
        }
        if (keysAdapter.initialized) {
            keysAdapter.initialized = false;
            if (Helpers.Companion.isPremiumUser(activity)) {
                keysAdapter.selectEffect(viewHolder, this.position);
            } else {
                // Unlike the sound and custom-key listeners, isPremium() is passed to
                // Helpers.isPremium here without String.valueOf; position must be a valid index
                // into effects.
                if (Helpers.Companion.isPremium(keysAdapter.effects.get(this.position).isPremium())) {
                    Triple createProDialog = Helpers.Companion.createProDialog(activity);
                    MaterialButton materialButton = (MaterialButton) createProDialog.getFirst();
                    MaterialButton materialButton2 = (MaterialButton) createProDialog.getSecond();
                    androidx.appcompat.app.AlertDialog premiumDialog = (androidx.appcompat.app.AlertDialog) createProDialog.getThird();
                    // Index 0 routes the first button to the KeysAdapter branch of
                    // DialogActionClickListener, which dismisses the dialog and opens
                    // PremiumActivity.
                    materialButton.setOnClickListener(new DialogActionClickListener(premiumDialog, keysAdapter, 0));
                    materialButton2.setOnClickListener(new PremiumClickListener2(premiumDialog, keysAdapter, viewHolder, this.position));
                } else {
                    keysAdapter.selectEffect(viewHolder, this.position);
                }
            }
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(3, keysAdapter), 1000L);
        }
    }
}
