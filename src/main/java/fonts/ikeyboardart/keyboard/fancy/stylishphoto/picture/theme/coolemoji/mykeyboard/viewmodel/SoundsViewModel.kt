/*
 * Loads sounds from the repository in viewModelScope, cancelled when the ViewModel is cleared; the
 * result is not kept and every exception from the call is ignored.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.KeySoundRepository
import kotlinx.coroutines.launch

class SoundsViewModel (val repository: KeySoundRepository) : ViewModel() {
    fun loadSounds() {
        viewModelScope.launch {
            try {
                repository.getSounds()
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }
}
