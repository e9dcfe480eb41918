/*
 * Holds one saved sentence, with timestamp defaulting to creation time in epoch milliseconds.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model

data class Sentence(
    val id: Long = 0,
    val sentenceText: String,
    val timestamp: Long = System.currentTimeMillis()
)
