/*
 * Fires the repository's key fetch in viewModelScope so clearing the ViewModel cancels it; no
 * result is held here and any exception is ignored.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.KeysRepository
import kotlinx.coroutines.launch

class KeysThemeVM (val repository: KeysRepository) : ViewModel() {

    fun loadKeyThemes() {
        viewModelScope.launch {
            try {
                repository.getKeys()
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }
}
