/*
 * Top-level JSON reply: a result flag plus one page of media items.
 */
package talriza

data class ApiResponse(
    val result: Boolean,
    val data: Data
)
