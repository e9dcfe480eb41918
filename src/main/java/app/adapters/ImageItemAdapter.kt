/*
 * Shows a list of image path strings, binding each one into a PathImageBinding row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PathImageBinding

class ImageItemAdapter(private val imagePaths: List<String>) :
    RecyclerView.Adapter<ImageItemAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int {
        return imagePaths.size
    }
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imagePath = imagePaths[position]

        holder.binding.setPath(imagePath)
        // The ConsumeTouchListener is set on every bind and any click listener is removed, because
        // recycled rows otherwise keep whatever listeners they had before.
        holder.itemView.setOnTouchListener(ConsumeTouchListener())
        holder.itemView.setOnClickListener(null)
    }

    class ImageViewHolder(val binding: PathImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = PathImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }
}
