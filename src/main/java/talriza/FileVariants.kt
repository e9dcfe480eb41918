/*
 * Up to four size variants of one media item; any may be null.
 */
package talriza

data class FileVariants(
    val hd: MediaFormat?,
    val md: MediaFormat?,
    val sm: MediaFormat?,
    val xs: MediaFormat?
)
