/*
 * Suspend contract for saving a list of font entries and reading all saved entries back.
 */
package customfont.dao

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel

/**
 * The CustomFonts table of CustomFontDb: the cached font list.
 */
interface FontDao {
    suspend fun insertAll(fonts: List<FontSubModel>)

    suspend fun getAll(): List<FontSubModel>
}
