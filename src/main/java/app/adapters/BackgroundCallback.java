/*
 * Deferred action for when an ad dismissal is reported. It holds an adapter, the tapped background
 * item and its row holder. When onDismissed fires, it hands the item's BackgroundModel, the holder
 * and the adapter's activity to handleOperation.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdBaseActivity;
import background.items.PickerItem;
import background.BackgroundModel;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundCallback implements AdBaseActivity.DismissCallback {

    public final BackgroundItemAdapter adapter;

    public final PickerItem.BackgroundItem backgroundItem;

    public final RecyclerView.ViewHolder holder;

    public BackgroundCallback(BackgroundItemAdapter adapter, PickerItem.BackgroundItem backgroundItem, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.backgroundItem = backgroundItem;
        this.holder = holder;
    }

    @Override // app.ads.AdBaseActivity.DismissCallback
    public final void onDismissed() {
        BackgroundItemAdapter backgroundItemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(backgroundItemAdapter, "this$0");
        PickerItem.BackgroundItem backgroundItem = this.backgroundItem;
        Intrinsics.checkNotNullParameter(backgroundItem, "$backgroundItem");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        BackgroundModel background = backgroundItem.getBackground();
        // The holder must be a BackgroundItemAdapter.BackgroundViewHolder; any other ViewHolder
        // makes this cast throw ClassCastException before handleOperation runs.
        BackgroundItemAdapter.BackgroundViewHolder backgroundViewHolder = (BackgroundItemAdapter.BackgroundViewHolder) viewHolder;
        backgroundItemAdapter.handleOperation(backgroundItemAdapter.activity, background, backgroundViewHolder);
    }
}
