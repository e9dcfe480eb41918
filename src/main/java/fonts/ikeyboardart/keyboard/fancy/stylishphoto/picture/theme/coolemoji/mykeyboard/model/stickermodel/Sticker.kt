package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel

import com.google.gson.annotations.SerializedName as b_2

data class Sticker(
    @b_2("id") val id: String,
    @b_2("is_new") val isNew: String,
    @b_2("is_premium") val isPremium: Int,
    @b_2("name") val name: String,
    @b_2("small_preview") val smallPreview: String,
    @b_2("zip_data") val zipData: String,
    @b_2("apikey") val apiKey: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore isAd.
     */
    var isAd: Boolean = false
}
