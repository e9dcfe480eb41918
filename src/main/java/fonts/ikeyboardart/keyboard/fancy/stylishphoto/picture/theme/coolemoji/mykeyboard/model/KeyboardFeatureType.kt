/*
 * Twelve feature kinds in declared order. That order is what values() returns and what each
 * ordinal is based on, so inserting an entry shifts the ordinals of all entries after it.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model

/** The switchable keyboard features; [id] is the preference key each is stored under. */
enum class KeyboardFeatureType(val id: String) {
    AUTO_TEXT("Auto Text"),
    TEMPLATE_TEXT_APP("App Texts"),
    TEMPLATE_TEXT_GAME("Game Texts"),
    TEMPLATE_TEXT_LOVE("Love Texts"),
    TEMPLATE_TEXT_GREETING("Greetings"),
    TEMPLATE_TEXT_SALE("Sale Texts"),
    NEWS("News"),
    MOVIE("Movies"),
    WEB("Web"),
    FORM("Forms"),
    SETTING("Settings"),
    CHANGE_KEYBOARD("Change Keyboard")
}
