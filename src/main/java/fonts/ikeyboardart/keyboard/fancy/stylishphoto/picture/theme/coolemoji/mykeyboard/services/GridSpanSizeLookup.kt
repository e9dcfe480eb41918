/*
 * Gives grid items of view type 1 a full row and every other item one span. The span count comes
 * from the keyboard binding's recyclerView layout manager, not from the recyclerView passed in.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainKeyboardBinding

class GridSpanSizeLookup(private val recyclerView: RecyclerView, private val ime: KeyboardIME) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * Requires an adapter to be set; with a 4-span grid, a type-1 item returns 4 and any other
     * item returns 1.
     */
    override fun getSpanSize(position: Int): Int {
        val adapter = recyclerView.adapter!!
        // View type 1 takes the whole row
        return if (adapter.getItemViewType(position) == 1) {
            val binding1 = ime.binding as MainKeyboardBinding?
            (binding1?.recyclerView?.layoutManager as GridLayoutManager).spanCount
        } else 1
    }
}
