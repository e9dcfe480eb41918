/*
 * Starts a background fetch from the repository in viewModelScope, so it is cancelled when the
 * ViewModel is cleared; the result is not kept here and any exception is swallowed.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BackgroundRepository
import kotlinx.coroutines.launch

class BackgroundThemeVM(val repository: BackgroundRepository) : ViewModel() {

    fun loadBackgroundThemes() {
        viewModelScope.launch {
            try {
                repository.getBackground()
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }
}
