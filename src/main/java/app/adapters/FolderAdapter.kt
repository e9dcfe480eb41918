package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFolderBinding

/**
 * Each folder row holds its own 4-column grid, filled from stickersByFolder.
 */
class FolderAdapter(
    @JvmField val activity: Activity,
    @JvmField val folderNames: List<String>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    /**
     * Starts empty. Entries added later appear only when a row is bound again.
     */
    val stickersByFolder = HashMap<String, List<String>>()

    // ViewHolder for each folder item
    inner class FolderViewHolder(val binding: ItemFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int = folderNames.size

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folderName = folderNames[position]
        holder.binding.folderName = folderName

        // A folder with no entry binds to an empty grid rather than failing.
        val stickers = stickersByFolder[folderName] ?: emptyList()

        // Create and set the adapter for the stickers
        val adapter = ImageItemAdapter(stickers)

        // Set the GridLayoutManager with 4 columns
        val layoutManager = GridLayoutManager(activity, 4)
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous folder's stickers.
        holder.binding.recyclerView.layoutManager = layoutManager

        // Disable scrolling for nested RecyclerView
        holder.binding.recyclerView.suppressLayout(true)  // Prevent scrolling in the nested RecyclerView

        // Capture touch events to prevent scrolling
        holder.binding.recyclerView.setOnTouchListener(TouchConsumer())

        // Set the adapter for the nested RecyclerView
        holder.binding.recyclerView.adapter = adapter

        // Set up click listener
        holder.itemView.setOnClickListener(StickerClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding =
            ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderViewHolder(binding)
    }
}
