/*
 * RecyclerView adapter that shows a mixed list of category headers and background thumbnails, and
 * makes a tapped background the keyboard background. The layout resource id doubles as the view
 * type, so getItemViewType, onCreateViewHolder and onBindViewHolder stay in step. selectedPosition
 * is shared between binding and the click handler. It is restored from the "MySF" preferences at
 * construction and rewritten by handleOperation. That method moves the highlight, downloads the
 * preview image, and keeps a single copy under the app's DCIM/Backgrounds folder. It then records
 * the path and selection in preferences and calls KeyboardSetup.setupKeyboard last.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import app.di2.makeInvisible
import app.di2.show2
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import app.helper.KeyboardSetup
import background.items.PickerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import background.BackgroundModel
import app.common.Utils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class BackgroundItemAdapter(
    fragmentActivity: FragmentActivity,
    items: List<PickerItem>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val activity: Activity = fragmentActivity
    private val items: List<PickerItem> = items
    /**
     * Adapter index of the highlighted background card, or -1 when none is highlighted;
     * onBindViewHolder compares against it and handleOperation overwrites it.
     */
    private var selectedPosition = -1
    private val selectedStrokeWidth = activity.resources.getDimensionPixelSize(R.dimen.selected_item_stroke_width)
    private val unselectedStrokeWidth = activity.resources.getDimensionPixelSize(R.dimen.unselected_item_stroke_width)
    private val selectedStrokeColor =
        ContextCompat.getColor(activity, R.color.selected_item_stroke_color)
    private  val unselectedStrokeColor =
        ContextCompat.getColor(activity, R.color.unselected_item_stroke_color)
    /**
     * Shown at the start of handleOperation and dismissed on each way out of its coroutine: a null
     * download, success, or an exception.
     */
    private val premiumDialog = Utils.createLoadingDialog(activity)
    @JvmField var ready = true
    init {
        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).apply { edit() }
            .getInt("selected_BackgroundItemAdapterCategory", 0)
        // Restores the index saved by handleOperation under the same key; with nothing saved it
        // stays -1, so no card is highlighted on first open.
        selectedPosition = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).apply { edit() }
            .getInt("selected_BackgroundItemAdapter", -1)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the layout id lets onCreateViewHolder pass viewType straight to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is PickerItem.BackgroundItem -> R.layout.background_item_layout
            is PickerItem.CategoryItem -> R.layout.category_item_layout
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CategoryViewHolder -> {
                // The cast matches because getItemViewType maps CategoryItem to the category
                // layout, which onCreateViewHolder turns into a CategoryViewHolder.
                val categoryItem = item as PickerItem.CategoryItem
                holder.categoryNameView.text = categoryItem.category.cName
            }

            is BackgroundViewHolder -> {
                val backgroundItem = item as PickerItem.BackgroundItem
                val backgroundImage = holder.backgroundImage

                // Loads previewImg, showing the loading drawable meanwhile, the error drawable if
                // loading fails, and a cross-fade when the image arrives.
                Glide.with(backgroundImage.context)
                    .load(backgroundItem.background.previewImg)
                    .placeholder(R.drawable.custom_diy_loading)
                    .error(R.drawable.custom_diy_error_ph)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(backgroundImage)
                // Only a value of 1 shows the pro badge; any other value clears it, so a recycled
                // holder does not keep a badge from an earlier premium item.
                val lock: Int = backgroundItem.background.isPremium()
                val full = holder.premiumImage
                if (lock == 1) {
                    full.setImageDrawable(
                        ContextCompat.getDrawable(
                            full.context,
                            R.drawable.pro_img
                        )
                    )

                } else {
                    full.setImageDrawable(null)
                }
                val selectionImageView = holder.selectionIndicator
                val cardView = holder.cardView
                // Both branches set stroke and indicator, because a recycled view may still carry
                // the selected look from another position.
                if (position == selectedPosition) {
                    cardView.strokeWidth = selectedStrokeWidth
                    cardView.strokeColor = selectedStrokeColor
                    selectionImageView.show2()
                } else {
                    cardView.strokeWidth = unselectedStrokeWidth
                    cardView.strokeColor = unselectedStrokeColor
                    selectionImageView.makeInvisible()
                }
                // The listener is set again on each bind, so it captures the background currently
                // bound to this holder.
                holder.itemView.setOnClickListener {
                    handleOperation(
                        activity, backgroundItem.background, holder
                    )
                }


            }
        }
    }
    /**
     * Only the two layout ids from getItemViewType arrive here, so the exception branch is not
     * reached for items in this list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.category_item_layout -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                CategoryViewHolder(view)
            }

            R.layout.background_item_layout -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)

                BackgroundViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryNameView: TextView = itemView.findViewById(R.id.categoryName)
    }

    inner class BackgroundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundImage: ImageView = itemView.findViewById(R.id.background_item)
        val premiumImage: ImageView = itemView.findViewById(R.id.premiumImg)
        val selectionIndicator: ImageView = itemView.findViewById(R.id.imageView10)
        val cardView: MaterialCardView = itemView.findViewById(R.id.materialCardView6)
    }


    // Downloads the background, copies it into DCIM/Backgrounds and stores it as the keyboard background.
    fun handleOperation(
        activity: Activity,
        background: BackgroundModel,
        holder: BackgroundViewHolder,
    ) {
        premiumDialog.show()
        // The sequence runs in a new coroutine on the main dispatcher, so the notify calls and
        // preference writes happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The highlight moves before the download starts. For example, with the previous
                // selection at 3 and a tap at 7, both positions are redrawn, and only 7 now
                // matches selectedPosition.
                val previousSelectedPosition = selectedPosition
                selectedPosition = holder.adapterPosition
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)

                val fileUrl: String = background.previewImg
                val fileName = "captured_image"
                // A null path means the download failed; the dialog closes, and the highlight set
                // above stays but is not saved.
                val imagePath = Utils.downloadFile(activity, fileUrl, fileName)
                if (imagePath == null) {
                    premiumDialog.dismiss()
                    return@launch
                }
                val file = File(imagePath)
                val dcimDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                val outputDir = File(dcimDir, "Backgrounds")
                val ext = file.extension
                // The copy keeps the downloaded file's extension, for example
                // Backgrounds/captured_image.png for a png source.
                val newFile = File(outputDir, "captured_image.$ext")
                if (!outputDir.exists()) {
                    outputDir.mkdirs()
                } else {
                    // Emptying the folder leaves only the new copy, including removing an older
                    // copy saved with a different extension.
                    outputDir.listFiles()?.forEach { it.delete() }
                }
                FileInputStream(file).use { inputStream ->
                    FileOutputStream(newFile).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var read: Int
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while (inputStream.read(buffer, 0, 1024).also { read = it } > 0) {
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                    }
                }
                // Removes the downloaded file once copied, so only the Backgrounds copy remains.
                if (file.exists()) {
                    file.deleteRecursively()
                }

                // Clears the top bar background key before the new background path is stored.
                activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                    .remove("keyboard_topbar_background").apply()
                activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                    .putString("background", newFile.absolutePath).apply()
                // Saves the selection that init reads back the next time the adapter is created.
                activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                    .putInt("selected_BackgroundItemAdapter", selectedPosition).apply()
                premiumDialog.dismiss()
                activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                    .putInt("selected_BackgroundItemAdapterCategory", background.categoryId)
                    .apply()
                // Called after every preference write; apply() updates the in-memory values at
                // once, so reads made there see the new path and selection.
                KeyboardSetup.setupKeyboard(activity)
            } catch (e: Exception) {
                // Any failure only closes the dialog; selectedPosition keeps the new value even
                // though it may not have been saved.
                premiumDialog.dismiss()

            }
        }


    }
}
