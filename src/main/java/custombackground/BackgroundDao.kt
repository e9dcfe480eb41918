/*
 * Suspend contract for saving and loading background categories as whole lists, implemented over
 * Room by BackgroundsDaoImpl.
 */
package custombackground

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category

/**
 * The CustomBackgrounds table of CustomBackgroundsDb: the cached background categories, each
 * with its images.
 */
interface BackgroundDao {
    suspend fun insertAll(categories: List<Category>)

    suspend fun getAll(): List<Category>
}
