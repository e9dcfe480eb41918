/*
 * Holds no state. Each call builds a ChatSendAction from the mode, text, context, callback and
 * preferences, checks the active network's transports, and invokes the action with the outcome and
 * a message.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import chat.ChatMode

/**
 * Sends one AI chat or translate request for the keyboard: checks for a Wi-Fi or cellular network,
 * then hands the outcome to ChatSendAction, which sends the text or reports the failure.
 */
class AiChatBotRepository {

    fun sendMessage(
        context: Context,
        mode: ChatMode,
        text: String,
        preferences: SharedPreferences,
        callback: (Boolean, String) -> Unit
    ) {
        // Built before the check so that both outcomes go through the same action, which also
        // holds the callback.
        val action = ChatSendAction(mode, text, context, callback, preferences)
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)
        }
        // Other transports, and having no active network, count as not connected.
        val isConnected = capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        // The message is empty when connected and a fixed prompt otherwise.
        action(isConnected, if (isConnected) "" else "Please connect to the internet")
    }
}
