/*
 * Holds one key effect entry as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel

import com.google.gson.annotations.SerializedName

/**
 * Here is_premium is kept as a String, so callers compare it as text.
 */
data class Effect(
    @SerializedName("file")
    val file: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_premium")
    val isPremium: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("preview_img")
    val previewImg: String,
    @SerializedName("apikey")
    val apikey: String
)
