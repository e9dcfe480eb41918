package app.adapters

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import java.io.File
import java.util.Locale

class StickerAdapter(
    @JvmField var stickers: List<File>,
    @JvmField val inputConnection: InputConnection?,
    @JvmField val context: Context,
    @JvmField val editorInfo: EditorInfo?,
    @JvmField val onCommit: () -> Unit
) : RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

    inner class StickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.stickersView)

        init {
            // The listener is attached once when the holder is created, not on each bind.
            view.setOnClickListener(DispatchClickListener(this,1,this@StickerAdapter))
        }
    }


    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val stickerFile = stickers[position]
        Glide.with(holder.itemView.context).load(stickerFile).into(holder.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_stickers, parent, false)
        return StickerViewHolder(view)
    }

    companion object {

        /**
         * Copies a sticker into DCIM/Stickers/recent_stickers under the app's external files
         * directory and returns the new file, or null on any failure. For example, Animals/cat.png
         * becomes recent_stickers/animals_cat.png. A file already in recent_stickers keeps its
         * name and only gets a new timestamp.
         */
        @JvmStatic
        fun saveRecentSticker(adapter: StickerAdapter, file: File): File? {
            return try {
                val dir = File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers")
                if (!dir.exists()) dir.mkdirs()

                val recentDir = File(dir, "recent_stickers")
                if (!recentDir.exists()) recentDir.mkdirs()

                // Use the lowercased parent folder name as prefix
                // If the file is already in the "recent_stickers" folder, don't prepend the folder name again
                val folderName = file.parentFile?.name?.lowercase(Locale.ROOT) ?: "unknown" // Extract folder name or use "unknown"
                // Locale.ROOT keeps the prefix independent of the device language, so the same
                // sticker always maps to the same name.
                val newFileName = if (folderName == "recent_stickers") {
                    // Don't prepend folder name if it's already in "recent_stickers"
                    file.name
                } else {
                    // Prepend folder name if it's from a different folder
                    val existingFile = File(recentDir, folderName + "_" + file.name)
                    // The old copy is removed first because copyTo without overwrite throws when
                    // the target exists. Picking a sticker again therefore recopies it with a
                    // fresh timestamp.
                    if (existingFile.exists()) {
                        // If a file with the same name exists, delete it
                        existingFile.delete()
                    }
                    folderName + "_" + file.name // Add folder name as prefix to file name
                }

                // Keep at most 24 files: when the limit is reached, remove the oldest
                val files = recentDir.takeIf { it.exists() && it.isDirectory }?.listFiles()

                // The check runs before the new copy is added. With 24 files present and a sticker
                // from outside recent_stickers, the first file in FileDateComparator order is
                // deleted, so the count stays at 24 afterwards. If listFiles returns null, this
                // step is skipped.
                files?.let {
                    if (it.size >= 24 && file.parent != recentDir.absolutePath) {
                        // Delete the oldest file
                        it.sortedWith(FileDateComparator())
                            .firstOrNull()?.delete()
                    }
                }

                // Create a new file in the "recent_stickers" directory
                val newFile = File(recentDir, newFileName)

                // If the file is already in the "recent_stickers" folder, just update the timestamp
                if (file.parent == recentDir.absolutePath) {
                    // Update the last modified timestamp to show as the most recent file
                    newFile.setLastModified(System.currentTimeMillis())
                } else {
                    // Copy the file to the new location
                    file.copyTo(newFile)
                }

                newFile
            } catch (e: Exception) {
                // Any failure, such as unwritable storage or a copy error, is logged and turned
                // into a null result instead of a thrown exception.
                e.printStackTrace()
                null
            }
        }
    }
}
