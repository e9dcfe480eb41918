/*
 * Shows the list of fonts in a RecyclerView and marks one as selected with the selected stroke
 * width and colour on its card and a visible check image. The chosen index is kept in the "MySF"
 * preferences under "selected_FontsAdapter". Each bound row gets an ItemClickListener built from
 * its position, holder and this adapter. handleOperation moves the highlight, stores the index,
 * then on the main dispatcher finds the font file and writes its path to the "font" preference. On
 * every branch it ends by calling KeyboardSetup.setupKeyboard and dismissing the loading dialog.
 */
package app.adapters

import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import app.common.Helpers
import app.databinding.ItemFontBinding
import app.di2.makeInvisible
import app.di2.show2
import app.helper.KeyboardSetup
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FontsAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val fonts: List<FontSubModel>,

    ) :
    RecyclerView.Adapter<FontsAdapter.FontViewHolder>() {

    class FontViewHolder(val binding: ItemFontBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * -1 never equals a bound position, so no row is highlighted until a choice is restored or
     * made.
     */
    private var selectedPosition: Int = -1
    private val selectedStrokeWidth: Int
    private val unselectedStrokeWidth: Int
    private val selectedStrokeColor: Int
    private val unselectedStrokeColor: Int
    @JvmField var ready = true
    /**
     * One dialog per adapter, shown at the start of handleOperation and dismissed on each exit of
     * its coroutine.
     */
    private val progressDialog = Helpers.Utils.createLoadingDialog(activity)


    override fun getItemCount(): Int {
        return fonts.size
    }

    init {
        selectedStrokeWidth =
            activity.resources.getDimensionPixelSize(R.dimen.selected_item_stroke_width)
        unselectedStrokeWidth =
            activity.resources.getDimensionPixelSize(R.dimen.unselected_item_stroke_width)
        selectedStrokeColor = ContextCompat.getColor(activity, R.color.selected_item_stroke_color)
        unselectedStrokeColor = ContextCompat.getColor(activity, R.color.unselected_item_stroke_color)

        val sharedPreferences = activity.getSharedPreferences("MySF", AppCompatActivity.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Restores the last saved index so the highlight survives a new adapter; it falls back to
        // -1 when nothing was stored.
        selectedPosition = sharedPreferences.getInt("selected_FontsAdapter", -1)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val currentFont = fonts[position]
        holder.binding.setModel(currentFont)

        // Both branches set the stroke and the check image because a recycled holder still carries
        // the look of the row it showed before.
        if (position == selectedPosition) {
            holder.binding.cardView.strokeWidth = selectedStrokeWidth
            holder.binding.cardView.strokeColor = selectedStrokeColor
            holder.binding.imageView34.show2()
        } else {
            holder.binding.cardView.strokeWidth = unselectedStrokeWidth
            holder.binding.cardView.strokeColor = unselectedStrokeColor
            holder.binding.imageView34.makeInvisible()
        }

        val itemClickListener = ItemClickListener(position, holder, this)
        holder.itemView.setOnClickListener(itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = ItemFontBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return FontViewHolder(binding)
    }

    fun handleOperation(holder: FontViewHolder, position: Int) {
        progressDialog.show()

        // The old index is captured before it is overwritten so that both rows rebind; moving from
        // 2 to 5 refreshes rows 2 and 5.
        selectedPosition.let { previousPosition ->
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }


        // Styles the tapped holder at once, without waiting for the rebinds requested above.
        if (position == selectedPosition) {
            holder.binding.cardView.strokeWidth = selectedStrokeWidth
            holder.binding.cardView.strokeColor = selectedStrokeColor
            holder.binding.imageView34.show2()
        } else {
            holder.binding.cardView.strokeWidth = unselectedStrokeWidth
            holder.binding.cardView.strokeColor = unselectedStrokeColor
            holder.binding.imageView34.makeInvisible()
        }

        val sharedPreferences =
            activity.getSharedPreferences("MySF", AppCompatActivity.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putInt("selected_FontsAdapter", selectedPosition).apply()
        CoroutineScope(Dispatchers.Main).launch {
            // A font with an empty fontFile stores an empty "font" value and skips all file work.
            if (fonts[position].fontFile == "") {
                val sharedPreferences =
                    activity.getSharedPreferences("MySF", AppCompatActivity.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("font", "").apply()
                KeyboardSetup.setupKeyboard(activity)
                progressDialog.dismiss()
                return@launch
            }
            val fontName = fonts[position].fontFile
            val categoryName = fonts[position].name
            // Local copy keeps the extension of the remote file
            val suffixIndex = fontName.lastIndexOf(".")
            var suffix = ""
            // For a fontFile of "x/y.ttf" named "Bold", the target is "Fonts/Bold.ttf"; a fontFile
            // with no dot gives "Fonts/Bold".
            if (suffixIndex != -1) suffix = fontName.substring(suffixIndex)
            val font = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                "Fonts/".plus(categoryName).plus(suffix)
            )
            // The existence check and the download run on the IO dispatcher, so the main thread
            // never blocks. A file already cached under the DCIM external files folder is reused
            // without downloading.
            val path = withContext(Dispatchers.IO) {
                when {
                    font.exists() -> font.absolutePath
                    else -> Helpers.Utils.downloadFile(activity, fonts[position].fontFile, fonts[position].name)
                }
            }

            // A null path means no file was obtained; the keyboard is still set up and the dialog
            // closed.
            if (path == null) {
                KeyboardSetup.setupKeyboard(activity)
                progressDialog.dismiss()
                return@launch
            }
            val updatePath = withContext(Dispatchers.IO) {
                Helpers.Utils.moveFile(activity, path, "Fonts")
            }
            when {
                // Only a non-empty result from moveFile is saved. The preference is written before
                // input is restarted on the hiddenText view.
                updatePath != "" -> {

                    val sharedPreferences =
                        activity.getSharedPreferences("MySF", AppCompatActivity.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()

                    editor.putString("font", updatePath).apply()
                    (activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager).restartInput(
                        activity.findViewById(R.id.hiddenText)
                    )
                    progressDialog.dismiss()
                    KeyboardSetup.setupKeyboard(activity)
                }
            }
            // Runs after the when on both outcomes, so a successful move calls setupKeyboard and
            // dismiss twice.
            KeyboardSetup.setupKeyboard(activity)
            progressDialog.dismiss()
        }
    }
}
