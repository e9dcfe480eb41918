/*
 * Declares a factory that builds a StickersPreviewAdapter from a CommonStickerActivity and an
 * untyped data list.
 */
package app.ads4

import app.adapters.StickersPreviewAdapter
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity

interface StickerAdFactory {
    fun create(activity: CommonStickerActivity, data: List<*>): StickersPreviewAdapter
}
