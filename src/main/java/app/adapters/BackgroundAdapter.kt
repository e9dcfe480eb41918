/*
 * Shows background previews in a RecyclerView, with list updates diffed through IdDiffCallback,
 * and sends each row's click to a ClickHandler with operation 0. Each bind loads the item's
 * previewImg with Glide, showing a loading placeholder first and an error image on failure.
 * isFirstLoad is shared with ClickHandler, which uses it to let only one click start work in a
 * short window.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.Helpers
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import background.BackgroundModel

@SuppressLint("NotifyDataSetChanged")
class BackgroundAdapter(val context: Activity) :
    ListAdapter<BackgroundModel, BackgroundAdapter.ImageViewHolder>(IdDiffCallback()) {
    /**
     * Replaced on every bind, so it holds the dialog made for the row bound most recently; nothing
     * here shows it.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * ClickHandler sets this to false when it starts work and back to true one second later, so
     * taps in between start nothing.
     */
    var isFirstLoad = true

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val previewImage: ImageView = itemView.findViewById(R.id.background_item_custom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val item = layoutInflater.inflate(R.layout.item_background_images_custom, parent, false)
        return ImageViewHolder(item)
    }

    override fun onBindViewHolder(holder: BackgroundAdapter.ImageViewHolder, position: Int) {
        val background = getItem(position)
        val previewImage = holder.previewImage

        // The holder's own view context is used, so Glide ties the request to that view's
        // lifecycle and a rebound holder replaces the earlier load.
        var gl: RequestBuilder<Drawable> = Glide.with(previewImage.context).load(background.previewImg)
        gl.placeholder(R.drawable.custom_diy_loading).error(R.drawable.custom_diy_error_ph)
            .transition(DrawableTransitionOptions.withCrossFade()).into(previewImage)

        loadingDialog = Helpers.Utils.createLoadingDialog(context)
        // ClickHandler casts its inputs back to BackgroundAdapter and BackgroundModel, so
        // operation 0 must be paired with exactly these types.
        holder.itemView.setOnClickListener(ClickHandler(this, 0, background))
    }
}
