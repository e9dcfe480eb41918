/*
 * Gives ad rows (matched by the adapter's view type at that position) a span size of 2 and every
 * other row a span size of 1.
 */
package app.background

import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ThemeListAdapter

class ItemSpanSizeLookup(private val adapter: ThemeListAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == adapter.AD_VIEW_TYPE) 2 else 1
    }

}
