/*
 * Gson leaves data null when the response lacks that field.
 */
package app.translate

data class TranslationResponse(
    var data: Translations?
)
