/*
 * Shows a list of drawable images as slides, and each tap is handled by an AdapterClickListener
 * built with that slide's position. The image list is padded at both ends, so position 0 is the
 * leading copy.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

class SlideAdapter(activity: FragmentActivity, images: List<Int>) :
    RecyclerView.Adapter<SlideAdapter.SlideViewHolder>() {

    val activity: Activity = activity
    private val images: List<Int>

    /**
     * For images [a, b, c] this gives [a, a, b, c, c], five items; the list must not be empty,
     * because first() and last() throw on an empty list.
     */
    init {
        // Surround the images with a copy of the first one in front and of the last one behind
        val withLast = images + listOf(images.last())
        this.images = listOf(images.first()) + withLast
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.imageView.setImageResource(images[position])
        holder.itemView.setOnClickListener(AdapterClickListener(position, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.slide_item, parent, false)
        return SlideViewHolder(view)
    }

    inner class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView18)
    }

}
