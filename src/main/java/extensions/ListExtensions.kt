package extensions

import androidx.recyclerview.widget.RecyclerView
import recycler.ListHelper

/** Starts a list on this RecyclerView whose rows a gallery.GalleryCallback binds. */
fun RecyclerView.withSimpleGallery(): ListHelper = ListHelper(this)

/** Starts a list on this RecyclerView whose rows a recycler.ListCallbacks binds. */
fun RecyclerView.setup(): ListHelper = ListHelper(this)
