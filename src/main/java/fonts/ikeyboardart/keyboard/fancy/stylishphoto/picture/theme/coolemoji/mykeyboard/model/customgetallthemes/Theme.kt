/*
 * Models one keyboard theme decoded by Gson from JSON, each constructor property bound to its
 * SerializedName key; colors, image references and the zip file arrive as strings, and the new and
 * premium flags as integers.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("all_keyboard_text_color")
    val allKeyboardTextColor: String,

    @SerializedName("big_images")
    val bigImages: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("is_new")
    val isNew: Int,

    @SerializedName("is_premium")
    val isPremium: Int,

    @SerializedName("keyboard_topbar_icon_color")
    val keyboardTopbarIconColor: String,

    @SerializedName("menu_card_background_color")
    val menuCardBackgroundColor: String,

    @SerializedName("menu_card_icon_tint_color")
    val menuCardIconTintColor: String,

    @SerializedName("menu_layout_background_color")
    val menuLayoutBackgroundColor: String,

    @SerializedName("popup_text_color")
    val popupTextColor: String,

    @SerializedName("small_images")
    val smallImages: String,

    @SerializedName("suggestion_text_color")
    val suggestionTextColor: String,

    @SerializedName("theme_name")
    val themeName: String,

    @SerializedName("themetype")
    val themetype: String,

    @SerializedName("zip_file")
    val zipFile: String
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy, toString and
     * the component functions ignore it; it starts false and, unlike the other fields, can be
     * changed.
     */
    var isAd : Boolean = false

}
