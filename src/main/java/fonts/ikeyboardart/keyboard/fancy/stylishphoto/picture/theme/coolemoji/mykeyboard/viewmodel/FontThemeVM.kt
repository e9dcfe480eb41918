/*
 * Launches the repository's font fetch in viewModelScope, cancelled along with the ViewModel; this
 * class keeps no result, and exceptions from the fetch are silently dropped.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FontsRepository
import kotlinx.coroutines.launch

class FontThemeVM (val repository: FontsRepository) : ViewModel() {

    fun loadFontThemes() {
        viewModelScope.launch {
            try {
                repository.getFonts()
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }
}
