/*
 * Loads font models into a state flow. When Wi-Fi or cellular is up, it fetches from themeModel,
 * stores the received font list and publishes the database table read back afterwards. An
 * unsuccessful response or a missing body publishes the cached table and returns at once. Being
 * offline or any thrown exception reaches the same result through the other branches. State starts
 * as Loading, getFonts resets it to Loading first, and every completed path ends in Success, even
 * for an empty table.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customeffect.CustomFontDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel

class FontsRepository(
    private val context: Context,
    private val themeModel: StickerRepository,
    private val customFontDb: CustomFontDb,
) {
    private val _state = MutableStateFlow<FontsResult<List<FontSubModel>>>(FontsResult.Loading)

    val state: StateFlow<FontsResult<List<FontSubModel>>> = _state

    suspend fun getFonts() {
        _state.value = FontsResult.Loading
            try {
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // A null active network or missing capabilities means offline. A network with only
                // other transports, such as Ethernet, is treated as offline too.
                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                if (isConnected) {
                    val remote= themeModel.getFontThemes()
                    // This early return, like the null-body one below, publishes cached fonts.
                    if(!remote.isSuccessful){
                        _state.value = FontsResult.Success(customFontDb.fontDao().getAll())
                        return
                    }
                     var data = remote.body()
                        if(data == null){
                            _state.value = FontsResult.Success(customFontDb.fontDao().getAll())
                            return
                        }else{
                            customFontDb.fontDao().insertAll(data.fontList)
                            // Publishes the table as stored after the insert rather than the
                            // response list itself, so the list shown always comes from the
                            // database.
                            val data = customFontDb.fontDao().getAll()
                            _state.value = FontsResult.Success(data)
                        }
                } else {
                    val dbFonts = customFontDb.fontDao().getAll()
                    _state.value = FontsResult.Success(dbFonts)
                }
            } catch (e: Exception) {
                // Catches failures from the fetch, the insert or the re-read. If this read also
                // throws, the exception leaves getFonts and state stays at Loading.
                val dbFonts = customFontDb.fontDao().getAll()
                _state.value = FontsResult.Success(dbFonts)
            }

    }
}
