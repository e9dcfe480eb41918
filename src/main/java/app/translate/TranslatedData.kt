/*
 * One translated text together with its detected source language.
 */
package app.translate

data class TranslatedData(
    var translatedText: String,
    var detectedSourceLanguage: String
)
