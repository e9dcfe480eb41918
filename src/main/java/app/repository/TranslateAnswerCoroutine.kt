/*
 * Translates a query into the language code saved in preferences (default "hi") by calling
 * TranslateService with the key stored under translator_key. It reports the outcome to the
 * callback as a success flag plus text, and every outcome is delivered on Dispatchers.Main.
 */
package app.repository

import android.content.Context
import android.preference.PreferenceManager
import app.translate.TranslateService
import app.translate.TranslationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translateAnswer(
    context: Context,
    query: String,
    callback: (Boolean, String) -> Unit
) {
    try {
        val appContext = context.applicationContext
        val sharedPref = appContext.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Falls back to "hi" both when the key is absent and when a null was stored.
        val targetLanguage = sharedPref.getString("selected_language_code", "hi") ?: "hi"
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

        val requestObject = TranslationRequest(query, targetLanguage)

        val response = TranslateService.apiService.translate(
            sharedPreferences.getString("translator_key","") ?: "",
            requestObject
        )
        // A non-2xx HTTP status skips body parsing and reports the status code and message
        // instead.
        if(response.isSuccessful){
            response.body()?.let { translationResponse ->
                if (!translationResponse.data?.translations.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        // Only the first translation is used; a null text becomes "invalid!!!" but
                        // still counts as success.
                        val translatedText = translationResponse.data?.translations?.get(0)?.translatedText
                        callback(true, translatedText ?: "invalid!!!")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback(false,  "Error: Server responded with status $translationResponse")
                    }
                }

            } ?: run {
                withContext(Dispatchers.Main) {
                    callback(false, "Error: Empty response from server")

                }

            }
        }
        else{
            withContext(Dispatchers.Main) {
                callback(false, "Error: ${response.code()} ${response.message()}")
            }
        }


    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            callback(false,  "Error: ${e.message}")
        }
    }
}
