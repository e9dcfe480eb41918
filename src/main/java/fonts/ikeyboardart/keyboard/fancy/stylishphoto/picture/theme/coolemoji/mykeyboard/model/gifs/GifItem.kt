package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs

/**
 * Only the hd_ and sd_ variants may be null. lastUsed and timeAdded are mutable and count toward
 * equals and hashCode.
 */
data class GifItem(
    val id: Long,
    val slug: String,
    val title: String,
    val type: String,
    val blur_preview: String,
    val hd_gif: String?,
    val hd_webp: String?,
    val hd_mp4: String?,
    val hd_jpg: String?,
    val sd_gif: String?,
    val sd_webp: String?,
    val sd_mp4: String?,
    val sd_jpg: String?,


    var lastUsed: Long = -1,
    var timeAdded: Long = -1,

    ) {
    /** Built from a GIF API item: the md/hd URLs fill the hd_ fields, the xs URLs the sd_ fields; never used yet (lastUsed -1). */
    constructor(
        id: Long, slug: String, title: String, category: String, blurPreview: String,
        mixedGif: String?, mixedMp4: String?, mixedWebp: String?, mixedJpg: String?,
        smathGif: String?, smashWebp: String?, smathMp4: String?, smathJpg: String?,
        recAt: Long
    ) : this(
        id, slug, title, category, blurPreview, mixedGif, mixedWebp, mixedMp4, mixedJpg,
        smathGif, smashWebp, smathMp4, smathJpg, -1, recAt
    )
}
