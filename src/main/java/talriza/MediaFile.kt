/*
 * One concrete file: its URL, width, height and size.
 */
package talriza

data class MediaFile(
    val url: String,
    val width: Int,
    val height: Int,
    val size: Int
)
