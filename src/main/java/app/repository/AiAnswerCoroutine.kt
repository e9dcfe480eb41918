/*
 * Fetches an AI answer with a key read from preferences and reports the outcome through the
 * callback, always on the main dispatcher. Success yields the text of the first part of the first
 * candidate. A missing body, missing text, non-success status or any thrown exception yields false
 * with an error message.
 */
package app.repository

import android.content.SharedPreferences
import api.AiChatRequest
import api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AiAnswerCoroutine(
    preferences: SharedPreferences,
    request: AiChatRequest,
    callback: (Boolean, String) -> Unit,
) {
    try {
        val response = ApiClient.apiService.getAiAnswer(
            preferences.getString("ai_chat_key", "") ?: "",
            request,
        )
        if (response.isSuccessful) {
            // A successful call without a body is reported as an empty response
            val data = response.body()
                ?: return withContext(Dispatchers.Main) {
                    callback(false, "Error: Empty response from server")
                }
            // Any null link in this chain leads to the failure branch, while an empty list makes
            // get(0) throw, which ends in the catch below.
            val text = data.candidates?.get(0)?.content?.parts?.get(0)?.text
            if (text != null) {
                withContext(Dispatchers.Main) { callback(true, text) }
            } else {
                withContext(Dispatchers.Main) { callback(false, "Error: Server responded with status false") }
            }
        } else {
            withContext(Dispatchers.Main) {
                callback(
                    false,
                    "Error: ${response.code()} ${response.message()}"
                )
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { callback(false, "Error: ${e.message}") }
    }
}
