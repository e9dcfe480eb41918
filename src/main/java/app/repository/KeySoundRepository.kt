/*
 * Publishes the key-sound list through a StateFlow that callers collect. Each getSounds call
 * resets it to Loading and checks for an active Wi-Fi or cellular network. When online, it fetches
 * the sound themes, saves their list locally and publishes every stored row. Being offline, an
 * unsuccessful response, a null body or a caught exception all publish the stored rows instead, so
 * a finished call ends in Success.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customKeySound.CustomSoundKeyDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KeySoundRepository(
    val context: Context,
    val soundModel: StickerRepository,
    val customSoundKeyDb: CustomSoundKeyDb
) {
    private val _sounds = MutableStateFlow<FontsResult<List<SoundSubModel>>>(FontsResult.Loading)
    /**
     * A read-only view of the same flow, so only this class can set the value.
     */
    val sounds = _sounds as StateFlow<FontsResult<List<SoundSubModel>>>

    suspend fun getSounds() {
        _sounds.value = FontsResult.Loading
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.activeNetwork?.let { activeNetwork ->
                    connectivityManager.getNetworkCapabilities(
                        activeNetwork
                    )
                }
            // No active network, or one with neither Wi-Fi nor cellular transport, counts as
            // offline.
            val isConnected =
                networkCapabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false
            if (isConnected) {
                val soundThemes = soundModel.getSoundThemes()
                if (soundThemes.isSuccessful) {
                    val res = soundThemes.body()
                    if (res == null) {
                        // A null body here, or an unsuccessful response below, publishes the
                        // stored rows instead.
                        _sounds.value = FontsResult.Success(customSoundKeyDb.customSoundKeyDao().getAll())
                        return
                    }
                    // The rows are read back after the insert, so the published list also holds
                    // rows saved by earlier calls, not only this response.
                    customSoundKeyDb.customSoundKeyDao().insertAll(res.soundList)
                    val sound = customSoundKeyDb.customSoundKeyDao().getAll()
                    _sounds.value = FontsResult.Success(sound)
                } else {
                    _sounds.value = FontsResult.Success(customSoundKeyDb.customSoundKeyDao().getAll())
                    return
                }

            } else {
                val sound = customSoundKeyDb.customSoundKeyDao().getAll()
                _sounds.value = FontsResult.Success(sound)

            }
        } catch (e: Exception) {
            // The fallback read sits outside any try, so an exception here leaves getSounds and
            // the value stays Loading.
            val res = customSoundKeyDb.customSoundKeyDao().getAll()
            _sounds.value = FontsResult.Success(res)
        }
    }
}
