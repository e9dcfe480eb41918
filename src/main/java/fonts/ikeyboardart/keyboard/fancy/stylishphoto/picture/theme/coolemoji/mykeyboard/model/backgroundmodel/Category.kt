/*
 * Describes one background category as Gson decodes it from JSON, each property bound to the key
 * in its SerializedName annotation, images included.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel

import background.BackgroundModel
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("apikey")
    val apikey: String,
    @SerializedName("c_id")
    val cId: Int,
    @SerializedName("c_name")
    val cName: String,
    @SerializedName("images")
    val images: List<BackgroundModel>
)
