/*
 * Kotlin object holding one nullable field, exposed by @JvmField as a plain static field so
 * callers read it without a getter.
 */
package data

/**
 * Settings the theme download reads. The password of the theme zips is not in the tree, so
 * none is set: Helpers.Utils.extractStickerFolder then opens the zip without one.
 */
object config {
    @JvmField
    val video: String? = null
}
