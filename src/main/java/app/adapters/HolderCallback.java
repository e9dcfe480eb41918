/*
 * Callback run when an AdBaseActivity ad is dismissed. It passes the holder and position stored at
 * construction to FontsAdapter.handleOperation, so that font action runs only after the ad has
 * closed.
 */
package app.adapters;

import app.ads.AdBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HolderCallback implements AdBaseActivity.DismissCallback {
    public final FontsAdapter adapter;
    public final FontsAdapter.FontViewHolder holder;
    /**
     * Adapter position captured when the callback was built; it is not read again from the holder
     * at dismissal.
     */
    public final int position;

    public HolderCallback(int position, FontsAdapter.FontViewHolder holder, FontsAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onDismissed() {
        FontsAdapter fontsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(fontsAdapter, "this$0");
        FontsAdapter.FontViewHolder fontViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(fontViewHolder, "$holder");
        fontsAdapter.handleOperation(fontViewHolder, position);
    }
}
