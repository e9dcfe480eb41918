/*
 * Holds one font entry as Gson reads it from JSON, with each property bound by @SerializedName to
 * its key, such as font_file.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel

import com.google.gson.annotations.SerializedName

/**
 * Here is_premium is typed Int, while Effect keeps the same key as a String.
 */
data class FontSubModel(
    @SerializedName("font_file")
    val fontFile: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_premium")
    val isPremium: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("preview_img")
    val previewImg: String,
    @SerializedName("apikey")
    val apikey: String
)
