/*
 * Error callback that shows the throwable's message as an error if it has one, and then hides
 * progress and signals completion on the wrapped handler, in that order.
 */
package app.di2

import app.callback.ProgressCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageViewModel
import kotlin.jvm.internal.Lambda

class ErrorHandler(handler: KeyboardLanguageViewModel.LanguageCallback) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    private val handler: ProgressCallback = handler

    override fun invoke(throwable: Throwable) {
        throwable.message?.let {
            handler.showError(it)
        }
        handler.hideProgress()
        handler.onFinished()
    }
}
