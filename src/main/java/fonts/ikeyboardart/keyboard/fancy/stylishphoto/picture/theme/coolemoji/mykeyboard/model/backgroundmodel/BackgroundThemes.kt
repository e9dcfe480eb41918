package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel

import com.google.gson.annotations.SerializedName

/**
 * The backgrounds answer of the content backend: every category with its images.
 */
data class BackgroundThemes(
    @SerializedName("category")
    val category: List<Category>
)
