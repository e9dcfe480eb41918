package text.fonts

/** A decorative text style: its title (saved as "selectedFontStyle") and its letter map from UnicodeFonts. */
data class FontStyle(val title: String, val fontMap: Map<String, String>)
