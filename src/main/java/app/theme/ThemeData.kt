/*
 * Holds a theme's name and a nullable preview string.
 */
package app.theme

data class ThemeData(
    val name: String,
    val imgPreview: String?
)
