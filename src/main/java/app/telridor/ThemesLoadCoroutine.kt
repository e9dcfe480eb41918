/*
 * Builds a flow of paged Theme data, with pages of 20 items. Pager calls the factory whenever it
 * needs a new source. The factory writes the query into the shared repository's stateView and
 * copies it into a new StickerClickListener.
 */
package app.telridor

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.NewAllThemeViewModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme
import app.paging.StickerClickListener
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

suspend fun ThemesLoadCoroutine(viewModel: NewAllThemeViewModel, query: String): Flow<PagingData<Theme>> {
    val config = PagingConfig(20)
    // Each new source is a fresh copy of the repository, pointed at the current query.
    val sourceFactory: () -> PagingSource<Int, Theme> = {
        viewModel.repository.stateView = query
        viewModel.repository.run { StickerClickListener(context, repository, allThemesDb).also { it.stateView = stateView } }
    }
    // The null initial key leaves the source to choose its first page, and nothing loads until the
    // returned flow is collected.
    return Pager(config, null, sourceFactory).flow
}
