/*
 * Loads custom key models into a state flow. When Wi-Fi or cellular is available, it fetches from
 * themeModel, stores any key list it receives and then publishes the whole database table.
 * Otherwise, or when any step throws, it publishes whatever the table already holds. State starts
 * as Loading, and getKeys resets it to Loading before each load. Every completed path ends in
 * Success, so an empty table is published as an empty list, never as an error.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customkeydb.CustomKeysDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel

class CustomKeyRepository(
    private val context: Context,
    private val themeModel: StickerRepository,
    private val customKeysDb: CustomKeysDb,
) {
    private val _state = MutableStateFlow<FontsResult<List<KeySubModel>>>(FontsResult.Loading)
    val state: StateFlow<FontsResult<List<KeySubModel>>> = _state

    suspend fun getKeys() {
        _state.value = FontsResult.Loading
            try {
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // A null active network or missing capabilities means offline, as does a network
                // with neither Wi-Fi nor cellular transport.
                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

                if (isConnected) {
                    val remote = themeModel.getCustomsKeysThemes()
                    // An unsuccessful response or a null body skips the insert. Otherwise keyList is
                    // stored before the re-read below.
                    if (remote.isSuccessful) remote.body()?.let {
                        customKeysDb.customKeyDao().insertAll(it.keyList)
                    }

                        // Runs whether or not the insert happened, so an unsuccessful response
                        // still publishes the keys already stored.
                        val data = customKeysDb.customKeyDao().getAll()
                        _state.value = FontsResult.Success(data)

                } else {
                    val dbKeys = customKeysDb.customKeyDao().getAll()
                    _state.value = FontsResult.Success(dbKeys)
                }
            } catch (e: Exception) {
                // Reached also when insertAll or getAll above throws, and the table is read again.
                // A throw here escapes getKeys and leaves state at Loading.
                val dbKeys = customKeysDb.customKeyDao().getAll()
                _state.value = FontsResult.Success(dbKeys)
            }

    }
}
