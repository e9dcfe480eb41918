/*
 * Holds one sound entry that Gson fills from JSON, with each property bound to its key by
 * SerializedName; isPremium stays an integer, not a boolean.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel

import com.google.gson.annotations.SerializedName

data class SoundSubModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("is_premium")
    val isPremium: Int,
    @SerializedName("mp3file")
    val mp3file: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("preview_img")
    val previewImg: String,
    @SerializedName("apikey")
    val apikey: String
)
