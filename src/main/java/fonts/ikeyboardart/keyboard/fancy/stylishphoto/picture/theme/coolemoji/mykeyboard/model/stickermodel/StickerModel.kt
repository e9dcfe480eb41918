package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel

import com.google.gson.annotations.SerializedName

/**
 * One page of sticker packs from the content backend.
 */
data class StickerModel(
    @SerializedName("sticker_list")
    val stickerList: List<Sticker>
)
