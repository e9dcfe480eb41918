/*
 * Immutable emoji category record; @Keep stops shrinkers removing or renaming it.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.emoji

import androidx.annotation.Keep

@Keep
data class EmojiCategory(val name: String, val icon: String, val path: String)
