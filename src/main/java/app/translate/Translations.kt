/*
 * The list stays null when the JSON omits translations.
 */
package app.translate

data class Translations(
    var translations: List<TranslatedData>?
)
