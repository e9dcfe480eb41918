/*
 * Retrofit service for the content backend's seven GET endpoints, one per kind of content. Every
 * call is a suspend function returning the raw Response. Retrofit does not throw on an HTTP error
 * status here, only on network failures, so callers must check isSuccessful and a possibly null
 * body. Only themes and stickers are paged.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model

import app.model.FontModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.BackgroundThemes
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.ThemesModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.EffectModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeyModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.StickerModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content backend (base URL from the setting url.backend): the lists of backgrounds, key
 * skins, fonts, key sounds, key effects, themes by category and sticker packs.
 */
interface StickerRepository {
    @GET("backgrounds")
    suspend fun getBackgroundThemes(): Response<BackgroundThemes>

    @GET("keys")
    suspend fun getCustomsKeysThemes(): Response<KeyModel>

    @GET("fonts")
    suspend fun getFontThemes(): Response<FontModel>

    @GET("sounds")
    suspend fun getSoundThemes(): Response<SoundModel>

    @GET("effects")
    suspend fun getKeysThemes(): Response<EffectModel>

    /**
     * Both parameters go into the query string, as in themes?page=2&type=<type>. type is sent as
     * given, URL-encoded.
     */
    @GET("themes")
    suspend fun getallThemesByCategory(@Query("page") page: Int, @Query("type") type: String): Response<ThemesModel>

    /**
     * page is sent unchanged; which number counts as the first page is up to the caller.
     */
    @GET("stickers")
    suspend fun getStickers(@Query("page") page: Int): Response<StickerModel>
}
