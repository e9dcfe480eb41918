package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel

import com.google.gson.annotations.SerializedName

/**
 * The custom key skins answer of the content backend.
 */
data class KeyModel(
    @SerializedName("key_list")
    val keyList: List<KeySubModel>
)
