/*
 * Shows a fixed list of StickerItem values, one row each, by handing each item to its row's
 * data-binding layout. Rows are inflated in onCreateViewHolder, and nothing here reacts to clicks.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StickerPackBaseBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import stickers.StickerItem

class StickersPreviewAdapter(
    activity: CommonStickerActivity,
    private val stickers: List<StickerItem>,
) :
    RecyclerView.Adapter<StickersPreviewAdapter.StickerViewHolder>() {

    class StickerViewHolder(val binding: StickerPackBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val stickerItem = stickers[position]
        // Setting the binding variable is the whole bind step; the layout's own expressions draw
        // the sticker pack.
        holder.binding.stickerPack = stickerItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val item = StickerPackBaseBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return StickerViewHolder(item)
    }

}
