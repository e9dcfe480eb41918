/*
 * Gson model whose fontList is filled from a font_list JSON array.
 */
package app.model

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel

data class FontModel(
    @com.google.gson.annotations.SerializedName("font_list")
    val fontList: List<FontSubModel>
)
