/*
 * Appends a loaded page of GIF items to the IME's gif adapter and syncs paging state, acting as a
 * function value over the page data, a has-next-page flag and the current page number. For tabs
 * other than Recent it also resets the adapter's loading-footer flags and sets loading from
 * hasNextPage. It then posts an ActionRunnable to the gif list view.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import talriza.Category2
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem as Item
import app.tasks.ActionRunnable

class ListUpdateHandler(
    private val tab: Category2,
    private val ime: KeyboardIME
) : (List<Item>, Boolean, Int) -> Unit {

    override fun invoke(
        data: List<Item>,
        hasNextPage: Boolean,
        currentPage: Int
    ) {
        // Sync pagination state back to the IME
        ime.isFirstPage = hasNextPage
        if (hasNextPage) {
            // Only advanced when more pages exist, e.g. page 2 with hasNextPage true gives 3,
            // while a last page leaves the value unchanged.
            ime.nextPageNumber = currentPage + 1
        }

        val adapter = ime.gifAdapter

        if (adapter != null) {
            // Combine existing gifs with new ones
            val currentList = ArrayList<Item>()
            currentList.addAll(adapter.gifs)
            currentList.addAll(data)

            // Replace the adapter's list
            adapter.gifs = currentList.toList()

            // Rebind the whole list
            adapter.notifyDataSetChanged()
        }


        // Handle loading and no-more-items logic
        if (tab != Category2.Recent) {
            adapter?.let { adapter1 ->
                adapter1.noMore = false
                adapter1.loading = false
                // Position gifs.size is one past the last item, e.g. with 10 gifs the call
                // notifies position 10.
                adapter1.notifyItemChanged(adapter1.gifs.size)
            }
            if (hasNextPage) ime.gifAdapter!!.setLoading(true) else ime.gifAdapter!!.setLoading(false)

        }

        ime.gifAdapter?.notifyDataSetChanged()

        ime.binding?.gifListView?.post(ActionRunnable(7, ime))

    }
}
