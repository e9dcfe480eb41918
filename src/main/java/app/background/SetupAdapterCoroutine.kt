/*
 * Builds a paged theme flow for one theme name and feeds each page snapshot into the adapter until
 * the flow ends.
 */
package app.background

import androidx.lifecycle.viewModelScope
import app.adapters.ThemeListAdapter
import app.telridor.ThemesLoadCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class SetupAdapterCoroutine(private val owner: CommonSubThemeFragment, private val themeName: String, private val adapter: ThemeListAdapter) {

    suspend fun run() {
        val viewModel = owner.viewModel.value
        // The pager is built under the view model scope's context, its dispatcher and job, rather
        // than the caller's.
        val pager = withContext(viewModel.viewModelScope.coroutineContext) { ThemesLoadCoroutine(viewModel, themeName) }

        // Suspends here for as long as the flow emits; a newer snapshot cancels a submitData still
        // in progress.
        pager.collectLatest {
            adapter.submitData(it)
        }
    }

}
