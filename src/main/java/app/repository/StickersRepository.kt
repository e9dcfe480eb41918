/*
 * Fetches one page of stickers and publishes it through stateView. getAllStickers sets Loading,
 * then Success with the response body, or Error carrying the HTTP code or the exception message.
 */
package app.repository

import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.StickerModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StickersRepository(
    private val themeDataSource: StickerRepository
) {

    private val _state = MutableStateFlow<FontsResult<StickerModel>>(FontsResult.Loading)
    val stateView: StateFlow<FontsResult<StickerModel>> = _state

    suspend fun getAllStickers(page: Int) {
        _state.value = FontsResult.Loading

        try {
            val response = themeDataSource.getStickers(page = page)

            if (response.isSuccessful) {
                // A successful response with a null body sets nothing, so the state stays Loading.
                response.body()?.let { data ->
                    _state.value = FontsResult.Success(data)
                }
            } else {
                _state.value = FontsResult.Error("API Error: ${response.code()}")
            }
        } catch (e: Exception) {
            // e.message may be null, which gives the text "Exception: null".
            _state.value = FontsResult.Error("Exception: ${e.message}")
        }
    }

}
