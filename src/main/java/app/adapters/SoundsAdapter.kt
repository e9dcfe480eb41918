package app.adapters

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.downloadFile
import app.common.Helpers
import app.databinding.SoundItemBaseBinding
import app.helper.KeyboardSetup
import app.di2.makeInvisible
import app.di2.show2
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Adapter for key-sound cards. At most one card is highlighted, and that choice is stored under
 * "selected_SoundsAdapter" in the "MySF" preferences alongside the chosen file path in
 * "key_sound".
 */
class SoundsAdapter(
    @JvmField val activity: Activity,
    @JvmField val list: List<SoundSubModel>
) : RecyclerView.Adapter<SoundsAdapter.SoundViewHolder>() {
    /**
     * -1 means no selection. No adapter position equals it, so every card binds as unselected.
     */
    var selectedPosition = -1 // Track the selected item position

    // Cache stroke width and color resources
    private val selectedStrokeWidth: Int =
        activity.resources.getDimensionPixelSize(R.dimen.selected_item_stroke_width)
    private val unselectedStrokeWidth: Int =
        activity.resources.getDimensionPixelSize(R.dimen.unselected_item_stroke_width)
    private val selectedStrokeColor: Int =
        ContextCompat.getColor(activity, R.color.selected_item_stroke_color)
    private val unselectedStrokeColor: Int =
        ContextCompat.getColor(activity, R.color.unselected_item_stroke_color)

    // ViewHolder to hold the views for each item
    class SoundViewHolder(val binding: SoundItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Created once per adapter and shared by every selection, so overlapping selections show and
     * dismiss the same dialog.
     */
    private val progressDialog: AlertDialog = Helpers.Utils.createLoadingDialog(activity)

    @JvmField var ready = true

    /**
     * Restores the last saved selection so the highlight survives recreating the adapter. It falls
     * back to -1 when nothing was stored.
     */
    init {
        val sharedPreferences = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // Retrieve the selected position from SharedPreferences
        selectedPosition = sharedPreferences.getInt("selected_SoundsAdapter", -1)

    }

    override fun getItemCount(): Int = list.size

    /**
     * Both branches set the stroke and the marker, because a recycled holder keeps whatever
     * styling a previous position left on it.
     */
    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        var sound = list[position]
        holder.binding.setSoundSubModel(sound)
        // Handle item selection and UI updates
        val binding = holder.binding

        // Update the UI based on the selected position
        if (position == selectedPosition) {
            binding.cardView.strokeWidth = selectedStrokeWidth // Highlighted stroke width
            binding.cardView.setStrokeColor(selectedStrokeColor) // Highlighted color
            binding.extraImage.show2() // Show the extra image
        } else {
            binding.cardView.strokeWidth = unselectedStrokeWidth // Default stroke width
            binding.cardView.setStrokeColor(unselectedStrokeColor) // Default color
            binding.extraImage.makeInvisible() // Hide the extra image
        }

        // Set up click listener for the item view
        holder.itemView.setOnClickListener(PremiumHolderClickListener2(position, holder, this))

    }

    // Inflate the item view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder =
        SoundViewHolder(
            SoundItemBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // Select the item and update the UI
    fun selectItem(holder: SoundViewHolder, position: Int) {
        progressDialog.show()
        val previousSelectedPosition = selectedPosition
        selectedPosition = holder.adapterPosition // Update the selected position

        // Update the UI of the previously selected and newly selected items
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)

        MainScope().launch {
            // An empty mp3file is the no-sound choice. It clears "key_sound" and reapplies the
            // keyboard without downloading, and the selected position is not saved in this case.
            if (list[position].mp3file.contentEquals("")) {
                val sharedPreferences = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("key_sound", "").apply()
                KeyboardSetup.setupKeyboard(activity)
                progressDialog.dismiss()
                return@launch
            }
            // Download the sound file in the background
            val path = withContext(Dispatchers.IO) {
                var file = downloadFile(
                    activity,
                    list[position].mp3file,
                    list[position].name
                )
                file
            }
            // A null path means the download failed. No preference is written, so the stored sound
            // and position stay as they were.
            if (path == null) {
                Toast.makeText(activity, "Check your internet connection!", Toast.LENGTH_SHORT)
                    .show()
                progressDialog.dismiss()
                return@launch
            }
            val keySoundPath = withContext(Dispatchers.IO) {
                val keySoundPath =
                    Helpers.Utils.moveFile(activity, path, "Key Sounds")
                keySoundPath
            }
            // Only a non-empty moved path is played and saved.
            if (keySoundPath != "") {
                // Play the sound using MediaPlayer
                val mediaPlayer = MediaPlayer()
                // The sound plays once as a preview. An IOException skips playback, but the path
                // is still saved below.
                try {
                    mediaPlayer.setDataSource(keySoundPath)
                    mediaPlayer.prepare()
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                    mediaPlayer.start()
                    mediaPlayer.setOnCompletionListener(ReleaseOnCompletionListener(mediaPlayer))
                } catch (e: IOException) {
                    // Ignore playback errors
                }

                val keySoundData = keySoundPath
                val sharedPreferences = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("key_sound", keySoundData).apply()

                val binding = holder.binding

                // Update the UI based on the selected position
                if (position == selectedPosition) {
                    binding.cardView.strokeWidth = selectedStrokeWidth // Highlighted stroke width
                    binding.cardView.setStrokeColor(selectedStrokeColor) // Highlighted color
                    binding.extraImage.show2() // Show the extra image
                } else {
                    binding.cardView.strokeWidth = unselectedStrokeWidth // Default stroke width
                    binding.cardView.setStrokeColor(unselectedStrokeColor) // Default color
                    binding.extraImage.makeInvisible() // Hide the extra image
                }

                progressDialog.dismiss()
                val sharedPreferences2 =
                    activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                // Save the selected position in SharedPreferences
                val editor2 = sharedPreferences2.edit()
                // The position is saved only after a successful move, so a restored highlight
                // matches the stored "key_sound" path.
                editor2.putInt("selected_SoundsAdapter", selectedPosition).apply()

                // Runs after both preferences have been written.
                KeyboardSetup.setupKeyboard(activity)
            } else {
                progressDialog.dismiss()
            }


        }
    }
}
