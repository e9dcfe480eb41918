/*
 * Ad-dismiss callback that replays a stored selection: on onDismissed it calls
 * KeysAdapter.selectEffect with the holder and position given at construction.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdBaseActivity;

public final class PositionCallback implements AdBaseActivity.DismissCallback {

    public final KeysAdapter adapter;

    public final KeysAdapter.ViewHolder holder;

    public final int position;

    public PositionCallback(int position, KeysAdapter.ViewHolder holder, KeysAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override // app.ads.AdBaseActivity.DismissCallback
    public final void onDismissed() {
        KeysAdapter keysAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(keysAdapter, "this$0");
        KeysAdapter.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The position is the value captured when the callback was built, not re-read from the
        // holder.
        keysAdapter.selectEffect(viewHolder, this.position);
    }
}
