/*
 * GalleryAdapter calls createViewHolder for each new row, bindItem and then onItemBound on each
 * bind, and onItemClick with the clicked row's current position.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** What a screen supplies to a list built with CoroutineBuilders.from / setup: the row binding and its handling. */
interface ListCallbacks<T, VB : ViewBinding> {
    fun createViewHolder(parent: RecyclerView): VB
    fun bindItem(binding: VB, item: T, bindInfo: ListHelper.BindInfo)
    fun onItemClick(binding: VB, item: T, clickInfo: ClickInfo)
    fun onItemBound(binding: VB, item: T, clickInfo: ClickInfo) {}
}
