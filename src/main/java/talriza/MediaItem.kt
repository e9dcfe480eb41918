/*
 * One result item with id, slug, title, blur preview, file variants and type.
 */
package talriza

data class MediaItem(
    val id: Long,
    val slug: String,
    val title: String,
    val blur_preview: String,
    val file: FileVariants,
    val type: String
)
