/*
 * Shows paged themes, where each item's isAd flag, not its position, decides whether a row is an
 * ad. DIFF_CALLBACK treats themes with the same id as the same item. Ad rows get a small native ad
 * when their holder is created; theme rows are bound with a click listener carrying the theme.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdHelper as AdManager
import app.databinding.AdLayoutBinding
import app.databinding.ThemeItemBaseBinding as ItemAllthemeBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme
import app.ads.AdBaseActivity as BaseActivity
import androidx.paging.PagingDataAdapter

class ThemeListAdapter(@JvmField val activity: Activity) :
    PagingDataAdapter<Theme, androidx.recyclerview.widget.RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    @JvmField
    var enabled: Boolean = true
    val THEME_VIEW_TYPE = 2
    val AD_VIEW_TYPE = 1


    override fun getItemViewType(position: Int): Int {
        // A null item, as for a paging placeholder, throws here, so the paged data must not
        // contain placeholders.
        val item: Theme = getItem(position)!!
        return if (item.isAd) AD_VIEW_TYPE else THEME_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is ThemeViewHolder) {
            val theme: Theme? = getItem(position)
            // Null items are skipped and leave the holder with its previous binding and listener.
            if (theme != null) {
                holder.binding.theme = theme
                holder.itemView.setOnClickListener(ThemeItemClickListener(this, 0, theme))
            }
        } else if (holder is AdViewHolder) {
            // Ad holders are filled when they are created
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD_VIEW_TYPE) {
            val binding = AdLayoutBinding.inflate(inflater, parent)
            (activity as BaseActivity).showSmallNativeAd(
                binding.adContainer as ViewGroup, AdManager.adConfig.adMob.nativeListingAd, true
            )
            AdViewHolder(binding)
        } else {
            val binding = ItemAllthemeBinding.inflate(inflater, parent, false)
            ThemeViewHolder(binding)
        }
    }

    class ThemeViewHolder(val binding: ItemAllthemeBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(binding: AdLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Theme> =
            object : DiffUtil.ItemCallback<Theme>() {
                // Same id means the same theme, so DiffUtil updates the row in place; contents are
                // compared with Theme's equals.
                override fun areItemsTheSame(oldItem: Theme, newItem: Theme): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Theme, newItem: Theme): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
