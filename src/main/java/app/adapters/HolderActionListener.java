/*
 * Holds back selecting a sound item until onDismissed is called, then passes the captured holder
 * and position to SoundsAdapter.selectItem.
 */
package app.adapters;

import app.ads.AdBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HolderActionListener implements AdBaseActivity.DismissCallback {

    public final SoundsAdapter adapter;
    public final SoundsAdapter.SoundViewHolder holder;
    /**
     * Fixed at construction, so selectItem gets the position as it was then, even if the list has
     * changed since.
     */
    public final int position;

    public HolderActionListener(int position, SoundsAdapter.SoundViewHolder holder, SoundsAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onDismissed() {
        final SoundsAdapter this$0 = adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final SoundsAdapter.SoundViewHolder $holder = holder;
        Intrinsics.checkNotNullParameter($holder, "$holder");
        this$0.selectItem($holder, position);
    }
}
