/*
 * Holds one record deserialized by Gson, mapping each snake_case JSON key to a property;
 * is_premium stays an Int, not a Boolean.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel

import com.google.gson.annotations.SerializedName

data class KeySubModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("is_premium")
    val isPremium: Int,

    @SerializedName("key_data")
    val keyData: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("preview_img")
    val previewImg: String,

    @SerializedName("apikey")
    val apikey: String
)
