/*
 * One page of media items, with page number, page size and whether more pages follow.
 */
package talriza

data class Data(
    val data: List<MediaItem>,
    val current_page: Int,
    val per_page: Int,
    val has_next: Boolean
)
