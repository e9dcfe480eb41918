/*
 * Each screen implements this. GalleryAdapter calls createItemBinding for each new row, bindItem
 * on each bind with the holder, and the click methods with the row's current position.
 */
package gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** What a screen supplies to a list built with withSimpleGallery: the row binding and its handling. */
interface GalleryCallback<T, VB : ViewBinding> {
    fun createItemBinding(parent: RecyclerView): VB
    fun bindItem(binding: VB, item: T, callback: GalleryAdapter.ViewHolder?)
    fun onItemClick(binding: VB, item: T, callback: ClickEvent?)
    fun onItemLongClick(binding: VB, item: T, callback: ClickEvent?)
}
