/*
 * One size variant offered in gif, webp, mp4 and jpg, each nullable.
 */
package talriza

data class MediaFormat(
    val gif: MediaFile?,
    val webp: MediaFile?,
    val mp4: MediaFile?,
    val jpg: MediaFile?
)
