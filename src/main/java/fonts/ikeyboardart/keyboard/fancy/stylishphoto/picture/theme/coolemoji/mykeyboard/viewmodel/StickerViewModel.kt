/*
 * Exposes stickers as a paged flow in 20-item pages, each load generation using a new paging
 * source built from the given source's context, repository and database.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.StickerPagingSource
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker
import kotlinx.coroutines.flow.Flow

class StickerViewModel(val repository: StickerPagingSource) : ViewModel() {

    /**
     * The factory builds a fresh source because Paging cannot reuse an invalidated one, and the
     * null initial key leaves the first page to the source.
     */
    val stickers: Flow<PagingData<Sticker>> = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = null,
        pagingSourceFactory = { StickerPagingSource(repository.context, repository.repository, repository.stickersDb) }
    ).flow
}
