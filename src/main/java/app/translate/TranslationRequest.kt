/*
 * q has a default value, so callers may pass only target.
 */
package app.translate

data class TranslationRequest(
    val q: String = "rapidapi",
    val target: String
)
