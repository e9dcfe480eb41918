/*
 * Handles a tap on a font item. It needs network access and ignores taps while the adapter's ready
 * flag is false. It then either applies the font or, for a premium font and a non-premium user,
 * sets up the two buttons of a pro dialog. A runnable is posted one second after each accepted
 * tap.
 */
package app.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import app.common.Helpers;
import app.ui.tasks.TaskRunnable;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final FontsAdapter adapter;
    public final int position;
    public final FontsAdapter.FontViewHolder holder;

    public ItemClickListener(int position, FontsAdapter.FontViewHolder holder, FontsAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        final FontsAdapter this$0 = adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final FontsAdapter.FontViewHolder $holder = holder;
        Intrinsics.checkNotNullParameter($holder, "$holder");
        final Activity activity = this$0.activity;
        // Without a network, the tap only shows a toast and leaves ready unchanged.
        if (!Helpers.Utils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please turn on internet connection!", 0).show();
            return;
        }
        if (this$0.ready) {
            // Cleared before any work, so a second tap that arrives in the meantime is ignored.
            // This method never sets it back to true.
            this$0.ready = false;
            boolean premiumUser = Helpers.Utils.isPremiumUser(activity);
            final int n = position;
            if (!premiumUser) {
                if (Helpers.Utils.isPremium(String.valueOf(this$0.fonts.get(n).isPremium()))) {
                    final Triple dialogParts = Helpers.Utils.createProDialog(activity);
                    final MaterialButton premiumButton = (MaterialButton) dialogParts.getFirst();
                    final MaterialButton unlockButton = (MaterialButton) dialogParts.getSecond();
                    final androidx.appcompat.app.AlertDialog premiumDialog = (androidx.appcompat.app.AlertDialog) dialogParts.getThird();
                    // The premium button gets MiscClickListener, and the unlock button gets
                    // PremiumHolderClickListener with the same holder and position.
                    premiumButton.setOnClickListener(new MiscClickListener(premiumDialog, this$0, 0));
                    unlockButton.setOnClickListener(new PremiumHolderClickListener(premiumDialog, this$0, $holder, n));
                } else {
                    this$0.handleOperation($holder, n);
                }
            } else {
                this$0.handleOperation($holder, n);
            }
            // Posted one second later on the main thread for every accepted tap, whichever branch
            // ran.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(5, this$0), 1000L);
        }
    }
}
