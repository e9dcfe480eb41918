/*
 * Lists GIF thumbnails and can append one footer row at the index just past the last GIF, whose
 * look depends on the loading and noMore flags. Item count, view type and binding all read gifs
 * and the flags when called, so changes to them show only after a notify call such as the one in
 * setLoading. Tapping a GIF passes the item to onGifClick.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di2.hide
import app.di2.show2
import com.bumptech.glide.Glide
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem
import talriza.Category2

class GifsAdapter(
    @JvmField val context: Context,
    private val selectedCategory: Category2,
    @JvmField val onGifClick: (GifItem) -> Unit,
    @JvmField val onLoadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_GIF = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    @JvmField
    var gifs: List<GifItem> = listOf()
    @JvmField var loading = false
    var noMore = false

    /**
     * With noMore or loading set, a footer is appended: 10 GIFs give 11 rows. An empty list gives
     * 7 rows instead. An empty non-Recent list with neither flag gives 6 placeholder rows, and an
     * empty Recent list gives 0.
     */
    override fun getItemCount(): Int = when {
        noMore || loading -> if (gifs.isEmpty()) 7 else gifs.size + 1
        gifs.isEmpty() && selectedCategory != Category2.Recent -> 6
        else -> gifs.size
    }

    override fun getItemViewType(position: Int) = when (position) {
        // Only the position equal to gifs.size gets the footer layout, so with an empty list the
        // first placeholder cell at position 0 uses it.
        gifs.size -> VIEW_TYPE_LOADING
        else -> VIEW_TYPE_GIF
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_GIF) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gifs, parent, false)
            GifViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            LoadMoreViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GifViewHolder -> {
                // Placeholder rows exist while gifs is empty, and returning early leaves their
                // image blank instead of indexing an empty list.
                if (gifs.isEmpty()) return
                val gif = gifs[position]
                with(holder.itemView) {
                    if (selectedCategory == Category2.Recent)
                        Glide.with(context).load(gif.sd_webp).into(holder.gifImage)
                    else
                        Glide.with(context).load(gif.sd_webp).into(holder.gifImage)
                }
            }
            is LoadMoreViewHolder -> {
                when {
                    loading -> {
                        show2(holder.loadMoreText)
                        hide(holder.progressLayout)
                    }
                    noMore -> {
                        hide(holder.loadMoreText)
                        show2(holder.progressLayout)
                    }
                    else -> {
                        // Reached when an empty non-Recent list shows placeholders with neither
                        // flag set. Position 0 then holds a footer, and both of its views are
                        // hidden.
                        hide(holder.loadMoreText)
                        hide(holder.progressLayout)
                    }
                }
            }
        }
    }

    inner class GifViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val gifImage: ImageView = v.findViewById(R.id.stickersView)

        init {
            v.setOnClickListener {
                // getOrNull ignores taps on placeholder rows and on a holder whose adapterPosition
                // is NO_POSITION (-1) after removal.
                gifs.getOrNull(adapterPosition)?.let { onGifClick(it) }
            }
        }
    }

    inner class LoadMoreViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val loadMoreText: TextView = v.findViewById(R.id.txtLoadMore)
        val progressLayout: LinearLayout = v.findViewById(R.id.llProgress)

        init {
            loadMoreText.setOnClickListener {
                ListClickListener(0, this@GifsAdapter).onClick(it)
            }
        }
    }

    fun setLoading(flag: Boolean) {
        loading = flag
        try {
            // The footer sits at index gifs.size, so only that row is rebound. If the notify call
            // throws, the flag is set back to false.
            notifyItemChanged(gifs.size)
        } catch (e: Exception) {
            loading = false
        }
    }
}
