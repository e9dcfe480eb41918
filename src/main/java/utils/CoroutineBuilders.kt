/*
 * A Java-friendly entry point: from is static and returns a new ListHelper for the given view.
 */
package utils

import androidx.recyclerview.widget.RecyclerView
import recycler.ListHelper

object CoroutineBuilders {
    /** Starts a list on [recyclerView] whose rows a recycler.ListCallbacks binds. */
    @JvmStatic
    fun from(recyclerView: RecyclerView): ListHelper = ListHelper(recyclerView)
}
