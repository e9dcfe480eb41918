/*
 * Suspend functions, run from a coroutine. insertEffects writes the cached effect list, and
 * getEffects reads it back.
 */
package qualabex.dao

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect

/**
 * The QualaBex table of CustomEffectsDb: the cached key-effect list.
 */
interface EffectQueries {
    suspend fun insertEffects(effects: List<Effect>)

    suspend fun getEffects(): List<Effect>
}
