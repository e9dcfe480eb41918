/*
 * Applies a chosen language code by keeping it in defaultGreeting and in the
 * "selected_language_code" preference. The IME then switches to Translator styling and sends
 * pendingText as a Translator request.
 */
package app.keyboard.listeners

import android.content.Context
import chat.ChatMode
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import kotlin.jvm.internal.Lambda

class LanguageSelectedHandler(
    val ime: KeyboardIME
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(langCode: String) {
        ime.defaultGreeting = langCode
        val savedLangCode = ime.applicationContext.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        savedLangCode.edit().putString("selected_language_code", langCode).apply()
        val combinedPrompt = ChatMode.Translator
        ime.applyMenuCardStyle(combinedPrompt)
        ime.sendAiRequest(ime.pendingText, combinedPrompt)
    }
}
