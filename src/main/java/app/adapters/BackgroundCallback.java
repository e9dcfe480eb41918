package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdBaseActivity;
import background.items.PickerItem;
import models.BackgroundModel;

/**
 * Runs after an ad is dismissed and then applies the chosen background to the tapped row.
 */
public final class BackgroundCallback implements AdBaseActivity.DismissCallback {

    public final BackgroundItemAdapter adapter;

    public final PickerItem.BackgroundItem backgroundItem;

    public final RecyclerView.c0_2 holder;

    public BackgroundCallback(BackgroundItemAdapter adapter, PickerItem.BackgroundItem backgroundItem, RecyclerView.c0_2 holder) {
        this.adapter = adapter;
        this.backgroundItem = backgroundItem;
        this.holder = holder;
    }

    @Override // app.ads.AdBaseActivity.DismissCallback
    public final void onDismissed() {
        BackgroundItemAdapter backgroundItemAdapter = this.adapter;
        pg.j_2.f("this$0", backgroundItemAdapter);
        PickerItem.BackgroundItem backgroundItem = this.backgroundItem;
        pg.j_2.f("$backgroundItem", backgroundItem);
        RecyclerView.c0_2 viewHolder = this.holder;
        pg.j_2.f("$holder", viewHolder);
        BackgroundModel background = backgroundItem.getBackground();
        // The holder must be a BackgroundViewHolder; any other holder type fails here with
        // ClassCastException before anything is selected.
        BackgroundItemAdapter.BackgroundViewHolder backgroundViewHolder = (BackgroundItemAdapter.BackgroundViewHolder) viewHolder;
        backgroundItemAdapter.selectBackground(backgroundItemAdapter.activity, background, backgroundViewHolder);
    }
}
