// Stand-in for the Frogo recycler library (not served here): the view-binding list builder
// (addData, addCallback, createLayoutLinearHorizontal, build) over a plain RecyclerView.Adapter.
package com.frogobox.recycler.core

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class FrogoSingleRvBinding<T, VB : ViewBinding> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var callback: IFrogoBindingAdapter<T, VB>
    private val listData = mutableListOf<T>()
    private var horizontal = false

    fun initSingleton(recyclerView: RecyclerView): FrogoSingleRvBinding<T, VB> {
        this.recyclerView = recyclerView
        return this
    }

    fun addData(listData: List<T>): FrogoSingleRvBinding<T, VB> {
        this.listData.addAll(listData)
        return this
    }

    fun addCallback(callback: IFrogoBindingAdapter<T, VB>): FrogoSingleRvBinding<T, VB> {
        this.callback = callback
        return this
    }

    fun createLayoutLinearHorizontal(dividerItem: Boolean): FrogoSingleRvBinding<T, VB> {
        // The dividerItem argument is ignored, so no divider is ever added, unlike the library,
        // which draws a divider between items when it is true.
        horizontal = true
        return this
    }

    fun build(): FrogoSingleRvBinding<T, VB> {
        val orientation = if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = BindingAdapter(listData, callback)
        return this
    }

    private class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private class BindingAdapter<T, VB : ViewBinding>(
        private val items: MutableList<T>,
        private val callback: IFrogoBindingAdapter<T, VB>
    ) : RecyclerView.Adapter<Holder<VB>>(), FrogoRecyclerNotifyListener<T> {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
            Holder(callback.setViewBinding(parent))

        override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
            val item = items[position]
            callback.setupInitComponent(holder.binding, item, position, this)
            holder.binding.root.setOnClickListener {
                callback.onItemClicked(holder.binding, item, holder.adapterPosition, this)
            }
            holder.binding.root.setOnLongClickListener {
                callback.onItemLongClicked(holder.binding, item, holder.adapterPosition, this)
                true
            }
        }

        override fun getItemCount(): Int = items.size

        override fun frogoNotifyData(): MutableList<T> = items

        override fun frogoNotifyDataSetChanged() = notifyDataSetChanged()
    }
}
