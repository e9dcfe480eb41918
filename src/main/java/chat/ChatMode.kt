/*
 * Enum of the AI card's two modes; declaration order gives AiChat ordinal 0 and Translator ordinal
 * 1.
 */
package chat

/** What the keyboard's AI card does with the field's text: answer it (AI chat) or translate it. */
enum class ChatMode {
    AiChat,
    Translator
}
