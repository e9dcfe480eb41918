package app.repository

import fe.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StickersRepository(
    private val themeDataSource: StickerRepository
) {

    private val _state = MutableStateFlow<FontsResult>(FontsResult.Loading)
    val stateView: StateFlow<FontsResult> = _state

    suspend fun getAllStickers(page: Int) {
        _state.value = FontsResult.Loading

        try {
            val response = themeDataSource.getStickers(page = page)

            // A successful response with a null body emits nothing, leaving Loading.
            if (response.a.K) {
                response.b?.let { data ->
                    _state.value = FontsResult.Success(data)
                }
            } else {
                _state.value = FontsResult.Error("API Error: ${response.a.z}")
            }
        } catch (e: Exception) {
            // A null exception message yields the text "Exception: null".
            _state.value = FontsResult.Error("Exception: ${e.message}")
        }
    }

}
