/*
 * Lists key styles, outlines one selected row and, when a row is chosen, installs that style's key
 * images for the keyboard. The selected index is loaded from the "MySF" preferences at
 * construction. onBindViewHolder uses it to draw each row, and selectItem moves it. selectItem
 * shows a loading dialog, then downloads and extracts the item's archive on the IO dispatcher and,
 * back on the main thread, saves one image path per key. It then broadcasts a local intent and
 * calls KeyboardSetup.setupKeyboard. The index is saved under "selected_CustomKeyAdapter" only
 * after extraction succeeds.
 */
package app.adapters

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.Helpers
import app.common.downloadFile
import app.databinding.KeyItemBaseBinding
import app.di2.makeInvisible
import app.di2.show2
import app.helper.KeyboardSetup
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class CustomKeyAdapter(@JvmField val activity: FragmentActivity, @JvmField val list: List<KeySubModel>) :
    RecyclerView.Adapter<CustomKeyAdapter.CustomKeyViewHolder>() {

    class CustomKeyViewHolder(val binding: KeyItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the outlined row; -1 matches no position, so every row is drawn unselected.
     */
    private var selectedPosition = -1

    /**
     * The stroke sizes and colours are resolved once here, so binding a row does not look up
     * resources each time.
     */
    private val selectedStrokeWidth =
        activity.resources.getDimensionPixelSize(R.dimen.selected_item_stroke_width)
    private val unselectedStrokeWidth =
        activity.resources.getDimensionPixelSize(R.dimen.unselected_item_stroke_width)
    private val selectedStrokeColor =
        ContextCompat.getColor(activity, R.color.selected_item_stroke_color)
    private val unselectedStrokeColor =
        ContextCompat.getColor(activity, R.color.unselected_item_stroke_color)
    @JvmField var isReady = true
    /**
     * One dialog is shared by all selections: selectItem shows it first and dismisses it on both
     * the success and the failure branch.
     */
    private val dialog: AlertDialog = Helpers.Utils.createLoadingDialog(activity)

    init {
        val sharedPreferences = activity.getSharedPreferences("MySF", 0)
        val editor = sharedPreferences.edit()
        // Restores the last saved selection; an index past the end of the list simply matches no
        // row.
        selectedPosition = sharedPreferences.getInt("selected_CustomKeyAdapter", -1)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CustomKeyViewHolder, position: Int) {
        val stickerItem = list[position]
        holder.binding.setKeySubModel(stickerItem)
        // Holders are recycled, so the else branch must reset the stroke and hide the check image,
        // or a row reusing the selected row's holder would keep its outline.
        if (position == selectedPosition) {
            holder.binding.card.strokeWidth = selectedStrokeWidth
            holder.binding.card.strokeColor = selectedStrokeColor
            holder.binding.imageView37.show2()
        } else {
            holder.binding.card.strokeWidth = unselectedStrokeWidth
            holder.binding.card.strokeColor = unselectedStrokeColor
            holder.binding.imageView37.makeInvisible()
        }

        // A new listener is built on every bind, carrying this position, the holder and the
        // adapter.
        holder.itemView.setOnClickListener(
            PremiumCheckClickListener(position, holder, this)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomKeyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val item = KeyItemBaseBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return CustomKeyViewHolder(item)
    }


    fun selectItem(holder: CustomKeyViewHolder, adapterPosition1: Int) {
        dialog.show()
        val previousSelectedPosition = selectedPosition
        // The highlight follows the holder's current bindingAdapterPosition, while the download
        // uses the adapterPosition1 argument.
        selectedPosition = holder.bindingAdapterPosition
        // Both rows are redrawn; e.g. moving from row 2 to row 5 clears the outline on 2 and draws
        // it on 5.
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)

        // Fetch the key archive, unpack it and point the keyboard key images at the unpacked folder
        CoroutineScope(Dispatchers.Main).launch {
            // A failed download (null) gives no folder, and ends as a failed extraction does.
            withContext(Dispatchers.IO) {
                // The item at adapterPosition1 supplies both the download source (keyData) and the
                // name passed along with it.
                downloadFile(
                    activity,
                    list[adapterPosition1].keyData,
                    list[adapterPosition1].name
                )
            }.let { it->
                val folder = if (it == null) null else withContext(Dispatchers.IO) {
                    Helpers.Utils.extractStickerFolder(
                        activity,
                        it, "YOUR_ZIP_PASSWORD",
                        "Custom Themes"
                    )
                }
                if (folder != null) {
                    // Each key image gets its own preference entry pointing at a file in the
                    // extracted folder; for a folder F this stores F/key_presed.png. Every entry
                    // opens its own editor and writes asynchronously with apply.
                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("key_pressed", "$folder/key_presed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("key_unpressed", "$folder/key_unpresed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("dotkey_pressed", "$folder/dotkey_presed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("dotkey_unpressed", "$folder/dotkey_unpresed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("spacekey_pressed", "$folder/spacekey_presed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("spacekey_unpressed", "$folder/spacekey_unpresed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("popup_bg", "$folder/popup_bg.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("sidekey_unpressed", "$folder/sidekey_unpresed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("sidekey_pressed", "$folder/sidekey_presed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("delkey_unpressed", "$folder/delkey_unpresed.png").apply()

                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("delkey_pressed", "$folder/delkey_presed.png").apply()

                    // Receivers registered with LocalBroadcastManager for this action are told
                    // within the app process that the key images changed.
                    val intent = Intent("activity-2-initialized")
                    intent.putExtra("keyboardKeysChanged", true)
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    // Another tap may have moved selectedPosition while the download ran, so the
                    // holder is restyled by comparing the requested position with the current
                    // selection.
                    if (adapterPosition1 == selectedPosition) {
                        holder.binding.card.strokeWidth = selectedStrokeWidth
                        holder.binding.card.strokeColor = selectedStrokeColor
                        holder.binding.imageView37.show2()
                    } else {
                        holder.binding.card.strokeWidth = unselectedStrokeWidth
                        holder.binding.card.strokeColor = unselectedStrokeColor
                        holder.binding.imageView37.makeInvisible()
                    }
                    dialog.dismiss()
                    // Saving only on success means a failed download leaves the saved index at its
                    // old value, and that value is restored the next time the adapter is built.
                    activity.getSharedPreferences("MySF", 0).edit()
                        .putInt("selected_CustomKeyAdapter", selectedPosition).apply()
                    // Called last, after every image path above has been written.
                    KeyboardSetup.setupKeyboard(activity)
                } else {
                    dialog.dismiss()
                    Toast.makeText(
                        activity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


}
