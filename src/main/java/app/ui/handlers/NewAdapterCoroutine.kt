package app.ui.handlers

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity

// Does nothing and completes at once.
suspend fun CommonThemeActivity.NewAdapterCoroutine() {
}
