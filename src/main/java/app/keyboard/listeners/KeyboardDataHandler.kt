/*
 * Receives one page of GIF results as a three-argument callback and pushes it into the IME's GIF
 * adapter. The list replaces adapter.gifs rather than appending to it, and the page fields follow
 * noMore. Every tab except Recent also resets the adapter flags and sets its loading state before
 * the full refresh.
 */
package app.keyboard.listeners

import app.tasks.ActionRunnable
import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import talriza.Category2
import kotlin.jvm.internal.Lambda

class KeyboardDataHandler(
    val tab: Category2,
    val ime: KeyboardIME,
) : Lambda<Unit>(3), Function3<List<fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem>, Boolean, Int, Unit> {
    override fun invoke(data: List<fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem>, noMore: Boolean, nextPage: Int) {
        ime.firstPage = noMore
        if (noMore) {
            // pageNumber advances only when noMore is true; for example, nextPage 2 makes it 3.
            ime.pageNumber = nextPage + 1
        }
        val adapter = ime.gifAdapter
        adapter?.gifs = data

        if (tab != Category2.Recent) {
            if (adapter != null) {
                adapter.noMore = false
                adapter.loading = false
                adapter.notifyItemInserted(adapter.gifs.size)
            }

            if (noMore) ime.gifAdapter!!.setLoading(true) else ime.gifAdapter!!.setLoading(false)
        }

        ime.gifAdapter?.notifyDataSetChanged()
        (ime.binding as MainKeyboardBinding?)?.root?.post(ActionRunnable(7, ime))
    }
}
