// Stand-in for the Frogo recycler library (not served here): the RecyclerView extension that starts a builder.
package com.frogobox.recycler.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.frogobox.recycler.core.FrogoSingleRvBinding

fun <T, VB : ViewBinding> RecyclerView.injectorBinding(): FrogoSingleRvBinding<T, VB> =
    FrogoSingleRvBinding<T, VB>().initSingleton(this)
