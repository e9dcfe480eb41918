/*
 * Keeps a StateFlow of effects that getKeys fills. getKeys sets Loading and checks for Wi-Fi or
 * cellular. When either is present, it fetches key themes from the StickerRepository and inserts
 * their effects through the CustomEffectsDb DAO. The emitted Success list always comes from a
 * later database read, not from the response itself. Any exception goes to a second database read
 * that also ends in Success, so getKeys never sets an Error value.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.customfont.CustomEffectsDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KeysRepository(
    private val context: Context,
    private val themeDataSource: StickerRepository,
    private val customEffectsDb: CustomEffectsDb,
) {

    /**
     * Starts as Loading, and each getKeys call resets it to Loading first, so collectors see a
     * loading phase on every refresh.
     */
    private val _state = MutableStateFlow<FontsResult<List<Effect>>>(FontsResult.Loading)
    val stateView: StateFlow<FontsResult<List<Effect>>> = _state

    suspend fun getKeys() {
        _state.value = FontsResult.Loading

        try {
            // ✅ 1. Check Network Status
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
            // Only Wi-Fi and cellular count here; an active network with another transport, such
            // as Ethernet, is treated as offline and just serves stored effects.
            val isNetworkAvailable = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

            if (isNetworkAvailable) {
                // ✅ 2. API call; an unsuccessful response or missing body skips the insert
                val response = themeDataSource.getKeysThemes()
                // The database read below still runs, so collectors receive stored effects.
                val favorites = if (response.isSuccessful) response.body() else null
                if (favorites != null) customEffectsDb.effectsDao().insertEffects(favorites.getEffectList())
            }

            // ✅ 3. Database savedData
            val stickerDb = customEffectsDb.effectsDao().getEffects()

            _state.value = FontsResult.Success(stickerDb)

        } catch (e: Exception) {
            // Error case mein bhi try karein database se data nikalne ki
            val stickerDb = customEffectsDb.effectsDao().getEffects()
            _state.value = FontsResult.Success(stickerDb)
        }
    }
}
