/*
 * Suspend contract for caching key skins in bulk and reading the whole cache back.
 */
package customkey

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel

/**
 * The CustomKeys table of CustomKeysDb: the cached custom key skins.
 */
interface CustomKeyDao {
    suspend fun insertAll(keys: List<KeySubModel>)

    suspend fun getAll(): List<KeySubModel>
}
