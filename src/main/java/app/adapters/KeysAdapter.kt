/*
 * Shows a list of key effects, marks the chosen one with the selected stroke and an extra image,
 * and applies an effect when it is tapped. The selected index is kept in shared preferences under
 * selected_KeysAdapter. It is read once at construction and rewritten on each tap. A tap shows a
 * loading dialog, then a main-thread coroutine downloads and unpacks the effect archive on the IO
 * dispatcher and saves the resulting path before calling KeyboardSetup. The coroutine scope and
 * the dialog are torn down when the activity is destroyed.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.downloadFile
import app.common.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.di2.makeInvisible
import app.di2.show2
import app.di2.showToast
import app.helper.KeyboardSetup
import app.databinding.EffectItemBaseBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeysAdapter(
    activity: FragmentActivity,
    @JvmField val effects: List<Effect>
) : RecyclerView.Adapter<KeysAdapter.ViewHolder>() {

    @JvmField val activity: Activity = activity
    /**
     * -1 means no effect is selected, and it is also the default when nothing has been stored.
     */
    private var selectedPosition = -1
    private val selectedStrokeWidth =
        activity.resources.getDimensionPixelSize(R.dimen.selected_item_stroke_width)
    private val unselectedStrokeWidth =
        activity.resources.getDimensionPixelSize(R.dimen.unselected_item_stroke_width)
    private val selectedStrokeColor =
        ContextCompat.getColor(activity, R.color.selected_item_stroke_color)
    private val unselectedStrokeColor =
        ContextCompat.getColor(activity, R.color.unselected_item_stroke_color)
    private val progressDialog = Utils.createLoadingDialog(activity)
    /**
     * SupervisorJob keeps one failed download from cancelling the scope for later taps, and
     * Dispatchers.Main lets the coroutine touch views and the dialog between its IO blocks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var initialized = true

    init {
        val sharedPref: SharedPreferences =
            activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        selectedPosition = sharedPref.getInt("selected_KeysAdapter", -1)
        // Cancelling on ON_DESTROY stops running effect jobs from resuming against a destroyed
        // activity, and the loading dialog is dismissed along with them.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                scope.cancel()
                progressDialog.dismiss()
            }
        })

    }

    override fun getItemCount(): Int {
        return effects.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val effect = effects[position]
        holder.binding.setEffect(effect)
        val binding = holder.binding

        if (position == selectedPosition) {
            binding.cardView.strokeWidth = selectedStrokeWidth
            binding.cardView.strokeColor = selectedStrokeColor
            binding.extraImage.show2()
        } else {
            binding.cardView.strokeWidth = unselectedStrokeWidth
            binding.cardView.strokeColor = unselectedStrokeColor
            binding.extraImage.makeInvisible()
        }

        // The listener captures the position as of this bind, and selectEffect compares it with
        // the holder's current position.
        holder.itemView.setOnClickListener {
            selectEffect(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: EffectItemBaseBinding = EffectItemBaseBinding.inflate(
            inflater, parent, false
        )
        return ViewHolder(binding)
    }

    fun selectEffect(holder: ViewHolder, position: Int) {
        progressDialog.show()

        // Both the old and the new rows are refreshed so the stroke moves from one item to the
        // other; the old index is -1 when nothing was selected before.
        val previousSelectedPosition = selectedPosition
        selectedPosition = holder.bindingAdapterPosition
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)

        // The holder is also restyled at once; position is the bind-time index, so it matches only
        // if the item has not moved since binding.
        if (position == selectedPosition) {
            holder.binding.cardView.strokeWidth = selectedStrokeWidth
            holder.binding.cardView.strokeColor = selectedStrokeColor
            holder.binding.extraImage.show2()
        } else {
            holder.binding.cardView.strokeWidth = unselectedStrokeWidth
            holder.binding.cardView.strokeColor = unselectedStrokeColor
            holder.binding.extraImage.makeInvisible()
        }
        val sharedPref: SharedPreferences =
            activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putInt("selected_KeysAdapter", selectedPosition)
            .apply()



        scope.launch {
            // An effect whose file is empty clears the stored effect path instead of downloading
            // anything.
            if (effects[position].file.contentEquals("")) {
                val sharedPref: SharedPreferences =
                    activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.putString("effect", "").apply()
                progressDialog.dismiss()
            } else {

                // The download runs on the IO dispatcher; a null result is reported below as a
                // connection problem.
                val zip =
                    withContext(Dispatchers.IO) {
                        downloadFile(
                            activity,
                            effects[position].file,
                            effects[position].name
                        )
                    }

                if (zip != null) {
                    val path =
                        withContext(Dispatchers.IO) {
                            Utils.extractEffects(activity, zip, "YOUR_EFFECTS_ZIP_PASSWORD")
                        }

                    // Only a successful extraction stores the path and turns on key_effects and
                    // key_effects_orientation before setupKeyboard is called.
                    if (path != null) {
                        val sharedPref: SharedPreferences =
                            activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                        val editor: SharedPreferences.Editor = sharedPref.edit()
                        editor.putString("effect", path).apply()
                        val sharedPref1: SharedPreferences =
                            activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                        val editor1: SharedPreferences.Editor = sharedPref1.edit()
                        editor1.putBoolean("key_effects", true).apply()
                        val sharedPref2: SharedPreferences =
                            activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                        val editor2: SharedPreferences.Editor = sharedPref2.edit()
                        editor2.putBoolean("key_effects_orientation", true).apply()
                        KeyboardSetup.setupKeyboard(this@KeysAdapter.activity)




                        progressDialog.dismiss()
                    } else {
                        // Each outcome branch dismisses the dialog that was opened at the start of
                        // selectEffect.
                        progressDialog.dismiss()
                        activity.showToast("Check your internet connection!")
                    }
                } else {
                    progressDialog.dismiss()
                    activity.showToast("Check your internet connection!")
                }
            }

        }
    }

    /**
     * Holds the data binding for one effect cell; onBindViewHolder sets its effect and styles its
     * card and extra image.
     */
    class ViewHolder(
        val binding: EffectItemBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
