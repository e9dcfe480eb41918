/*
 * Serves as a connectivity-result callback: invoked with a connected flag and a reason, it either
 * sends the user's text or reports why it could not. Translator mode hands the text to
 * translateAnswer. Other modes build a single-turn user request and pass it to AiAnswerCoroutine.
 * Both paths run on a new IO-dispatcher scope. When not connected, it checks the active network
 * itself to choose between an internet prompt and the given reason.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.AiChatRequest
import chat.ChatMode
import api.Content
import api.GenerationConfig
import api.Part
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatSendAction(
    private val mode: ChatMode,
    private val text: String,
    private val context: Context,
    private val callback: (Boolean, String) -> Unit,
    private val preferences: SharedPreferences
) : (Boolean, String) -> Unit {
    override fun invoke(isConnected: Boolean, reason: String) {
        if (isConnected) {
            if (mode == ChatMode.Translator) {
                CoroutineScope(Dispatchers.IO).launch {
                    translateAnswer(context, text, callback)
                }
            } else {
                val request = AiChatRequest(
                    contents = listOf(
                        Content(
                            parts = listOf(
                                Part(
                                    text = text
                                )
                            ), role = "user"
                        )
                    ),
                    generationConfig = GenerationConfig(1.0, 100)
                )
                CoroutineScope(Dispatchers.IO).launch {
                    // AiAnswerCoroutine switches to the main dispatcher itself before calling
                    // back, so the callback never runs on this IO thread.
                    AiAnswerCoroutine(preferences, request, callback)
                }
            }
        } else {
            // Without Wi-Fi or cellular transport the failure is reported as missing internet
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            // With no active network the capabilities stay null, and the check below then counts
            // as disconnected.
            val networkCapabilities = network?.let {
                connectivityManager.getNetworkCapabilities(it)
            }

            val isConnected = networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    )
            if (!isConnected) {
                callback(false, "Please connect to the internet")
            } else {
                // Here the device does have Wi-Fi or cellular transport, so the caller's own
                // reason is passed on instead of the internet prompt.
                callback(false, reason)
            }
        }
    }

}
