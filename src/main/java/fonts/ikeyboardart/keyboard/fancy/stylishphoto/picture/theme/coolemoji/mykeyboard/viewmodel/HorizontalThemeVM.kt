package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.NewAllThemeRepository
import kotlinx.coroutines.launch

class HorizontalThemeVM (val repository: NewAllThemeRepository) : ViewModel()  {

    val themeFlow = repository.stateView
    fun search(query: String) {
        viewModelScope.launch {
            repository.getCategoryThemes(query)
        }
    }
}
