/*
 * Loads one page of themes for a category into a StateFlow of FontsResult. getAllThemesByCategory
 * sets Loading, then either emits the API page when Wi-Fi or cellular is present, or reads themes
 * matching the same type from AllThemesDb. Online failures are raised as exceptions so that the
 * catch block reuses the offline lookup. An empty database result becomes Error("No data");
 * otherwise the stored list is emitted as Success.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NewAllThemeRepository(
    private val context: Context,
    private val themeDataSource: StickerRepository,
    private val allThemesDb: AllThemesDb,
) {

    private val _state = MutableStateFlow<FontsResult<List<Theme>>>(FontsResult.Loading)
    val stateView: StateFlow<FontsResult<List<Theme>>> = _state

    /**
     * page goes only to the API; the database query takes just type, so offline results are not
     * split into pages.
     */
    suspend fun getAllThemesByCategory(type: String, page: Int) {
        _state.value = FontsResult.Loading

        try {
            // ✅ 1. Check Network Status
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
            // A network without a Wi-Fi or cellular transport counts as offline and goes straight
            // to the database.
            val isNetworkAvailable = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

            if (isNetworkAvailable) {
                // ✅ 2. API call
                val response = themeDataSource.getallThemesByCategory(page, type)
                // Online results are emitted directly and never written to allThemesDb. A failed
                // response or null data falls back to the stored themes, as an exception does.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()?.getData()
                    if (data != null) {
                        // An online page is emitted even when its theme list is empty; only the
                        // database paths check for emptiness.
                        _state.value = FontsResult.Success(data.getThemeList())

                    } else throw IllegalStateException("Empty response body")
                } else throw IllegalStateException("Unsuccessful response")
            } else {
                // ⚡ 2. Agar Internet nahi hai, toh Database se data uthayein (Same 'type' ka use karke)
                val fontList = allThemesDb.allThemesDao().requestWithConfig(type)

                if (fontList.isEmpty()) {
                    _state.value = FontsResult.Error("No data")
                } else {
                    _state.value = FontsResult.Success(fontList)
                }
            }
        } catch (e: Exception) {
            // Reached for the IllegalStateExceptions thrown above and for any other failure,
            // including one from the offline query, which is simply run again here.
            val fontList = allThemesDb.allThemesDao().requestWithConfig(type)
            if (fontList.isEmpty()) {
                _state.value = FontsResult.Error("No data")
            } else {
                _state.value = FontsResult.Success(fontList)
            }
        }
    }
}
