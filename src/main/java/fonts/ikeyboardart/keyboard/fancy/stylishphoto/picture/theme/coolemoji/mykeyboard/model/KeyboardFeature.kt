package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model

/**
 * A keyboard feature the user can switch on or off: [id] is its preference key and its title,
 * [icon] a drawable, [state] whether it is on.
 */
data class KeyboardFeature(
    val id: String,
    val type: KeyboardFeatureType,
    val icon: Int,
    var state: Boolean
)
