package model

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme

/** The MySF "key_config" JSON file as EmojiKeyboard reads it: a list of themes. */
data class ThemeHolder(val themes: List<Theme>? = null)
