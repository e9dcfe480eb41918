/*
 * Sizes a RecyclerView grid to its space: before each layout pass it divides the padded width (or
 * height, when horizontal) by the fixed item width and sets that as the span count. It then hands
 * placement to GridLayoutManager.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.emoji

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class AutoGridLayoutManager(context: Context, val itemWidth: Int) :
    GridLayoutManager(context, 1) {
    init {
        if (itemWidth < 0) {
            throw IllegalArgumentException("itemWidth must be >= 0")
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = width
        val height = height
        // Skipped while itemWidth is 0 or the view is unmeasured, so the previous span count
        // (initially 1) stays.
        if (itemWidth > 0 && width > 0 && height > 0) {
            val totalSpace = if (orientation == VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // For example, 1080 px minus 24 px of padding on each side gives 1032, and 1032 / 120
            // = 8 spans. A space narrower than one item still gives 1.
            val spanCount = max(1, totalSpace / itemWidth)
            setSpanCount(spanCount)
        }
        super.onLayoutChildren(recycler, state)
    }
}
