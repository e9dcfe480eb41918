package background

import com.google.gson.annotations.SerializedName

/**
 * One background image of a category, as the content backend sends it inside a category's
 * "images" list (and as CustomBackgroundsDb stores it, as JSON in that list's column).
 */
data class BackgroundModel(
    @SerializedName("i_id")
    val iId: Int,
    @SerializedName("c_id")
    val categoryId: Int,
    @SerializedName("preview_img")
    val previewImg: String,
    @SerializedName("is_premium")
    private val premium: Int,
    @SerializedName("apikey")
    val apikey: String
) {
    /** 1 marks a premium (locked) image. */
    fun isPremium(): Int = premium
}
