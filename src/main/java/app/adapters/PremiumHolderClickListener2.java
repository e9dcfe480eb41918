/*
 * Click handler for a SoundsAdapter row that gates selection behind network, a ready flag and
 * premium status. Without a network it only shows a toast. When ready is true it clears the flag,
 * then selects the sound at once for premium users or free items. A premium item for a free user
 * instead opens a pro dialog with one button to PremiumActivity and one to
 * PremiumDialogHolderClickListener. An ActionRunnable with index 6 and the adapter is posted to
 * the main thread one second later.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import app.common.Helpers;
import kotlin.Triple;
import app.tasks.ActionRunnable;

public final class PremiumHolderClickListener2 implements View.OnClickListener {

    public final SoundsAdapter adapter;

    public final int position;

    public final SoundsAdapter.SoundViewHolder holder;

    public PremiumHolderClickListener2(int position, SoundsAdapter.SoundViewHolder holder, SoundsAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SoundsAdapter soundsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(soundsAdapter, "this$0");
        SoundsAdapter.SoundViewHolder soundViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(soundViewHolder, "$holder");
        Activity activity = soundsAdapter.activity;
        if (!Helpers.Companion.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please turn on internet connection!", 0).show();
            return;
        }
        // The ready flag is cleared before branching, so further taps are ignored until something
        // sets it true again.
        if (soundsAdapter.ready) {
            soundsAdapter.ready = false;
            if (Helpers.Companion.isPremiumUser(activity)) {
                soundsAdapter.selectItem(soundViewHolder, this.position);
            } else {
                // The position indexes into list, so it must be in range or get throws.
                if (Helpers.Companion.isPremium(String.valueOf(soundsAdapter.list.get(this.position).isPremium()))) {
                    Triple createProDialog = Helpers.Companion.createProDialog(activity);
                    MaterialButton materialButton = (MaterialButton) createProDialog.getFirst();
                    MaterialButton materialButton2 = (MaterialButton) createProDialog.getSecond();
                    androidx.appcompat.app.AlertDialog premiumDialog = (androidx.appcompat.app.AlertDialog) createProDialog.getThird();
                    // Index 1 selects the SoundsAdapter branch of PremiumDialogClickListener2.
                    materialButton.setOnClickListener(new PremiumDialogClickListener2(premiumDialog, soundsAdapter, 1));
                    materialButton2.setOnClickListener(new PremiumDialogHolderClickListener(premiumDialog, soundsAdapter, soundViewHolder, this.position));
                } else {
                    soundsAdapter.selectItem(soundViewHolder, this.position);
                }
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(6, soundsAdapter), 1000L);
        }
    }
}
