/*
 * Requests a page of GIFs for a category unless the adapter already reports noMore, and sends the
 * result to ListUpdateHandler.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import talriza.Category2 as Category

class LoadGifsAction(private val category: Category, private val ime: KeyboardIME) :
    () -> Unit {
    public override fun invoke() {
        val gifAdapter = ime.gifAdapter
        if (gifAdapter?.noMore == true) return
        // Outside Recent, setting noMore makes every later call return early, so only one fetch is
        // made; the item at position gifs.size is refreshed after loading is cleared.
        if (category != Category.Recent) {
            gifAdapter?.noMore = true
            gifAdapter?.loading = false
            gifAdapter?.notifyItemChanged(gifAdapter.gifs.size)
        }
        val pageNumber = ime.pageNumber
        ime.gifsRepository.getGifs(
            category, pageNumber, ime.gifLimit, ListUpdateHandler(category, ime)
        )
    }
}
