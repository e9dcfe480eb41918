/*
 * Loads background categories into a state flow. When online, it fetches them from themeModel,
 * stores them in the local database and publishes the table read back from it. When offline, or
 * when anything in the fetch path throws, it publishes the stored table instead. State starts as
 * Loading, and getBackground writes every later value. Unlike the key and font loaders, an empty
 * table on the offline and fallback paths yields Error rather than an empty Success.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customBackgrounds.CustomBackgroundsDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category

class BackgroundRepository(
    private val context: Context,
    private val themeModel: StickerRepository,
    private val customBackgroundsDb: CustomBackgroundsDb,
) {
    /**
     * Only getBackground assigns this. Because it is a StateFlow, assigning a value equal to the
     * current one does not reach collectors again.
     */
    private val _state = MutableStateFlow<FontsResult<List<Category>>>(FontsResult.Loading)

    val state: StateFlow<FontsResult<List<Category>>> = _state

    /**
     * Emits Loading first. An unsuccessful response or a null body falls back to the local
     * database, as an exception does.
     */
    suspend fun getBackground() {
        _state.value = FontsResult.Loading
            try {
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // Only Wi-Fi or cellular transports count as connected. A null active network,
                // missing capabilities or a network with only other transports, such as Ethernet,
                // takes the offline branch.
                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                if (isConnected) {
                    val remote = themeModel.getBackgroundThemes()
                    if(!remote.isSuccessful){
                        throw IllegalStateException("Unsuccessful response")
                    }
                     var data = remote.body()
                        if(data == null){
                            throw IllegalStateException("Empty response body")
                        }else{
                            // The table is re-read after the insert, so the published list is what
                            // the database holds, not the response list itself. An exception from
                            // either call lands in the catch below.
                            customBackgroundsDb.backgroundDao().insertAll(data.category)
                            val data = customBackgroundsDb.backgroundDao().getAll()
                            _state.value = FontsResult.Success(data)
                        }
                } else {
                    val dbFonts = customBackgroundsDb.backgroundDao().getAll()
                    // For example, offline with zero stored rows gives Error("No Data"), while
                    // three stored rows give Success with those three.
                    if (dbFonts.isNotEmpty())
                        _state.value = FontsResult.Success(dbFonts)
                    else _state.value = FontsResult.Error("No Data")
                }
            } catch (e: Exception) {
                // Also reached after a failed insert or re-read, so the same table is queried once
                // more here. If this query throws too, the exception leaves getBackground with
                // state still at Loading.
                val dbFonts = customBackgroundsDb.backgroundDao().getAll()
                if (dbFonts.isNotEmpty())
                    _state.value = FontsResult.Success(dbFonts)
                else _state.value = FontsResult.Error("No Data")
            }

    }
}
