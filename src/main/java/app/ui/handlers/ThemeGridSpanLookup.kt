package app.ui.handlers

import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ThemeListAdapter

// Items of the ad view type take both columns.
class ThemeGridSpanLookup(private val adapter: ThemeListAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * Returning 2 fills the row only when the grid has two columns.
     */
    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == adapter.AD_VIEW_TYPE) 2 else 1
    }
}
