/*
 * Click handler for a product row that marks the clicked row as selected, passes its
 * ProductDetails to the adapter's onProductClick function, then redraws the list.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.ProductDetails;

public final class ItemClickListener3 implements View.OnClickListener {

    public final ProductAdapter adapter;

    public final ProductAdapter.ProductViewHolder holder;

    public final ProductDetails item;

    public ItemClickListener3(ProductAdapter adapter, ProductAdapter.ProductViewHolder holder, ProductDetails item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductAdapter productAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        ProductDetails productDetails = this.item;
        Intrinsics.checkNotNullParameter(productDetails, "$item");
        // getAdapterPosition is read at click time, so the selected index follows the row's
        // current place; it is RecyclerView.NO_POSITION (-1) if the holder is unbound or a layout
        // is pending.
        productAdapter.setSelectedIndex(viewHolder.getAdapterPosition());
        productAdapter.getOnProductClick().invoke(productDetails);
        productAdapter.notifyDataSetChanged();
    }
}
