package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler for a product row.
 */
public final class ItemClickListener3 implements View.OnClickListener {

    public final ProductAdapter adapter;

    public final ProductAdapter.ProductViewHolder holder;

    public final e4.g_2 item;

    public ItemClickListener3(ProductAdapter adapter, ProductAdapter.ProductViewHolder holder, e4.g_2 item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductAdapter productAdapter = this.adapter;
        pg.j_2.f("this$0", productAdapter);
        RecyclerView.c0_2 viewHolder = this.holder;
        pg.j_2.f("this$1", viewHolder);
        e4.g_2 productDetails = this.item;
        pg.j_2.f("$item", productDetails);
        // The selection is stored before the click callback and f() run, so both already see the
        // tapped row as selected.
        productAdapter.selectedIndex = viewHolder.d();
        productAdapter.onProductClick.j(productDetails);
        productAdapter.f();
    }
}
