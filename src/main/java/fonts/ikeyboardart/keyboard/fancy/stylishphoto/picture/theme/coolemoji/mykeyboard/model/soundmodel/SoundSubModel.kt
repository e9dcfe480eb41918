package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel

import com.google.gson.annotations.SerializedName as b_2

/**
 * isPremium is an Int rather than a Boolean, so callers compare its value.
 */
data class SoundSubModel(
    @b_2("id")
    val id: String,
    @b_2("is_premium")
    val isPremium: Int,
    @b_2("mp3file")
    val mp3file: String,
    @b_2("name")
    val name: String,
    @b_2("preview_img")
    val previewImg: String,
    @b_2("apikey")
    val apikey: String
)
