/*
 * Click handler for a CustomKeyAdapter row that gates selection. With no network it shows a toast
 * and stops. Otherwise, while the adapter's isReady flag is true, it clears the flag. It then
 * selects the item directly for premium users or non-premium items. A free user tapping a premium
 * item instead gets a pro dialog whose two buttons lead to PremiumActivity or to
 * PremiumClickListener3. A UiActionRunner with index 3 and the adapter is posted on the main
 * thread one second later.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import app.ui.actions.UiActionRunner;
import app.common.Helpers;
import kotlin.Triple;

public final class PremiumCheckClickListener implements View.OnClickListener {

    public final CustomKeyAdapter adapter;

    public final int position;

    public final CustomKeyAdapter.CustomKeyViewHolder holder;

    public PremiumCheckClickListener(int position, CustomKeyAdapter.CustomKeyViewHolder holder, CustomKeyAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomKeyAdapter customKeyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(customKeyAdapter, "this$0");
        CustomKeyAdapter.CustomKeyViewHolder customKeyViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(customKeyViewHolder, "$holder");
        Activity activity = customKeyAdapter.activity;
        if (!Helpers.Companion.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please turn on internet connection!", 0).show();
            return;
        }
        // Taps while isReady is false are ignored; the flag is cleared here before any branch
        // runs.
        if (customKeyAdapter.isReady) {
            customKeyAdapter.isReady = false;
            if (Helpers.Companion.isPremiumUser(activity)) {
                customKeyAdapter.selectItem(customKeyViewHolder, this.position);
            } else {
                // The item's isPremium value is turned into a string for Helpers.isPremium;
                // position must be a valid index into list or get throws.
                if (Helpers.Companion.isPremium(String.valueOf(customKeyAdapter.list.get(this.position).isPremium()))) {
                    Triple createProDialog = Helpers.Companion.createProDialog(activity);
                    MaterialButton materialButton = (MaterialButton) createProDialog.getFirst();
                    MaterialButton materialButton2 = (MaterialButton) createProDialog.getSecond();
                    androidx.appcompat.app.AlertDialog premiumDialog = (androidx.appcompat.app.AlertDialog) createProDialog.getThird();
                    materialButton.setOnClickListener(new MultiActionClickListener(premiumDialog, 0, customKeyAdapter));
                    materialButton2.setOnClickListener(new PremiumClickListener3(premiumDialog, customKeyAdapter, customKeyViewHolder, this.position));
                } else {
                    customKeyAdapter.selectItem(customKeyViewHolder, this.position);
                }
            }
            // Posted on every pass through the isReady branch, including when the dialog is shown
            // instead of a selection.
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunner(3, customKeyAdapter), 1000L);
        }
    }
}
