/*
 * Gives category header rows four grid spans and every other row one span, keyed on the adapter's
 * view type. Those view types are the item layout ids, and unknown types get one span.
 */
package app.background

import androidx.recyclerview.widget.GridLayoutManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import app.adapters.BackgroundItemAdapter

class StickerSpanSizeLookup(val adapter: BackgroundItemAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            R.layout.background_item_layout -> 1
            R.layout.category_item_layout -> 4
            else -> 1
        }
    }
}
