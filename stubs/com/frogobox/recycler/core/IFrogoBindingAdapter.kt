// Stand-in for the Frogo recycler library (com.github.amirisback:frogo-recycler-view, not served here):
// the item callback of its view-binding "injector", as EmojiKeyboard and category.RecentListener call it.
package com.frogobox.recycler.core

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface IFrogoBindingAdapter<T, VB : ViewBinding> {

    fun setViewBinding(parent: ViewGroup): VB

    fun setupInitComponent(binding: VB, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)

    fun onItemClicked(binding: VB, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)

    fun onItemLongClicked(binding: VB, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>) {
    }
}
