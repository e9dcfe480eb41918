// Stand-in for the Frogo recycler library (not served here): the handle an item callback gets on its list.
package com.frogobox.recycler.core

interface FrogoRecyclerNotifyListener<T> {

    fun frogoNotifyData(): MutableList<T>

    fun frogoNotifyDataSetChanged()
}
