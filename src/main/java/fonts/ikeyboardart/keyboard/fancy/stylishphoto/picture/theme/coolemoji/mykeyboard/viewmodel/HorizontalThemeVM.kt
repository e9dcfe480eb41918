/*
 * Exposes the repository's stateView as themeFlow, and each search launches a coroutine in
 * viewModelScope that builds a CategoryThemesCoroutine from this ViewModel, the query and the
 * fixed value 1.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.NewAllThemeRepository
import app.telridor.CategoryThemesCoroutine
import kotlinx.coroutines.launch

class HorizontalThemeVM (val repository: NewAllThemeRepository) : ViewModel()  {

    val themeFlow = repository.stateView
    fun search(query: String) {
        viewModelScope.launch {
            CategoryThemesCoroutine(this@HorizontalThemeVM, query, 1)
        }
    }
}
