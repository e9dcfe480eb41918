package app.request

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme

/**
 * The AllTheme table by themetype: request deletes a type's rows, requestWithConfig lists them.
 */
interface RequestSource {
    suspend fun request(requestId: String): Any?

    suspend fun requestWithConfig(appId: String): List<Theme>

    suspend fun requestBatch(appIds: List<Theme>): Any?
}
