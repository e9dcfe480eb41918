package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel

import com.google.gson.annotations.SerializedName

/**
 * The key sounds answer of the content backend.
 */
data class SoundModel(
    @SerializedName("sound_list")
    val soundList: List<SoundSubModel>
)
