/*
 * Describes one sticker entry that Gson maps from JSON by the SerializedName keys, plus a mutable
 * isAd flag held apart from the constructor fields.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel

import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName("id") val id: String,
    @SerializedName("is_new") val isNew: String,
    @SerializedName("is_premium") val isPremium: Int,
    @SerializedName("name") val name: String,
    @SerializedName("small_preview") val smallPreview: String,
    @SerializedName("zip_data") val zipData: String,
    @SerializedName("apikey") val apiKey: String
) {
    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString ignore it; it
     * starts false.
     */
    var isAd: Boolean = false
}
