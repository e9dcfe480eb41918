/*
 * Handles a tap on a GIF. Outside the Recent category it first requires a Wi-Fi or cellular
 * connection, and otherwise shows a snackbar and stops. It then stamps the item's last-used time,
 * saves it to recent GIFs on an IO coroutine, and builds a content URI on the app's gifprovider
 * authority that carries the GIF URL and file name. The URI is granted to the focused editor's
 * package and committed through the current InputConnection, with a toast if the editor refuses
 * it. In Recent, the current page is fetched again.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem
import talriza.Category2 as Category
import app.keyboard.listeners.KeyboardDataHandler
import app.repository.insertRecentGif
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GifSendClickHandler(private val category: Category, private val ime: KeyboardIME) :
    (GifItem) -> Unit {
    override fun invoke(gifItem: GifItem) {
        // Recent items skip the network check entirely.
        if (category != Category.Recent) {
            val cm = ime.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val caps: NetworkCapabilities? = activeNetwork?.let { cm.getNetworkCapabilities(it) }

            // Only Wi-Fi or cellular transport counts, so a network reporting just Ethernet or VPN
            // transport yields false.
            val isConnected = when {
                caps == null -> false

                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                else -> false
            }
            if (!isConnected)  {
                Snackbar.make(
                    (ime.binding as MainKeyboardBinding?)?.root as ConstraintLayout, "Please input text", Snackbar.LENGTH_LONG
                ).apply {
                    KeyboardIME.applySnackbarStyle(this@GifSendClickHandler.ime, this)
                }.show()
                return
            }
        }
        // Stamped before the insert is launched, so the saved item carries this send time.
        gifItem.lastUsed = System.currentTimeMillis()
        // Fire-and-forget: the send below does not wait for the insert to finish.
        CoroutineScope(Dispatchers.IO).launch {
            insertRecentGif(
                ime.gifsRepository,
                gifItem,
            )
        }
        val gifId = gifItem.id.toString()
        val gifUrl = gifItem.hd_gif.toString()
        val ic: InputConnection = ime.currentInputConnection

        val editorInfo: EditorInfo = ime.currentInputEditorInfo
        // The timestamp parameter makes each URI distinct, so sending the same GIF twice gives two
        // different URIs.
        val contentUri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("${ime.packageName}.gifprovider")
            .appendPath("gif")
            .appendQueryParameter("url", gifUrl)
            .appendQueryParameter("filename", "$gifId.gif")
            .appendQueryParameter(
                "timestamp",
                System.currentTimeMillis().toString()
            )
            .build()
        val inputContentInfo = InputContentInfo(
            contentUri, ClipDescription("GIF", arrayOf("image/gif")), null
        )

        // The read grant must reach the editor's package before commitContent, or the receiving
        // app cannot open the URI.
        ime.grantUriPermission(
            editorInfo.packageName,
            contentUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // Returns false when the editor does not accept this content, which triggers the toast.
        val success = ic.commitContent(
            inputContentInfo, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null
        )
        if (!success) {
            Toast.makeText(
                ime, "Failed to send GIF. App might not support GIF input.", Toast.LENGTH_SHORT
            ).show()
        }

        // Reloads the current Recent page through KeyboardDataHandler, after the insert was
        // launched.
        if (category == Category.Recent) {
            val pageNumber = ime.pageNumber
            ime.gifsRepository.getGifs(
                category, pageNumber, ime.gifLimit, KeyboardDataHandler(category, ime)
            )
        }
    }
}
