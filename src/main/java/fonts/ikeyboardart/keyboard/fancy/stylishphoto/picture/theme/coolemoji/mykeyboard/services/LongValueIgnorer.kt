package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

/**
 * Throws if the value is null or is not a Number.
 */
object LongValueIgnorer : (Any?) -> Unit {
    override fun invoke(from: Any?) {
        // The value is read and discarded
        (from as Number).toLong()
    }
}
