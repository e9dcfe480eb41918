/*
 * Suspend contract for caching key sounds in bulk and reading the whole cached list back.
 */
package customsound

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel

/**
 * The CustomKeySound table of CustomSoundKeyDb: the cached key-sound list.
 */
interface SoundKeyDao {
    suspend fun insertAll(sounds: List<SoundSubModel>)

    suspend fun getAll(): List<SoundSubModel>
}
