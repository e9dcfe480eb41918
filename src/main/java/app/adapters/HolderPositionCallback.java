/*
 * Ad-dismiss callback that, once onDismissed fires, calls CustomKeyAdapter.selectItem with the
 * holder and position captured at construction.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdBaseActivity;

public final class HolderPositionCallback implements AdBaseActivity.DismissCallback {

    public final CustomKeyAdapter adapter;

    public final CustomKeyAdapter.CustomKeyViewHolder holder;

    public final int position;

    public HolderPositionCallback(int position, CustomKeyAdapter.CustomKeyViewHolder holder, CustomKeyAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override // app.ads.AdBaseActivity.DismissCallback
    public final void onDismissed() {
        CustomKeyAdapter customKeyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(customKeyAdapter, "this$0");
        CustomKeyAdapter.CustomKeyViewHolder customKeyViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(customKeyViewHolder, "$holder");
        // The stored position is passed as given, not re-read from the holder, so selectItem gets
        // the index as it was when the callback was built.
        customKeyAdapter.selectItem(customKeyViewHolder, this.position);
    }
}
