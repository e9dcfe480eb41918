/*
 * Shows a list of themes in a RecyclerView. Each row's binding gets the theme at its position, and
 * a tap on the row passes that position and this adapter to DownloadedThemeClickListener. The host
 * activity and the list are public fields so that listener code can reach them.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.Helpers
import app.databinding.ItemDownloadedThemeBinding
import app.theme.ThemeData as KeyItemModel

class DownloadedThemeAdapter(
    private val context: FragmentActivity,
    private val currentList: List<KeyItemModel>,
    commonUtils: Any,
) : RecyclerView.Adapter<DownloadedThemeAdapter.ThemeViewHolder>() {

    @JvmField
    val activity: Activity = context

    @JvmField
    val items: List<KeyItemModel> = currentList

    class ThemeViewHolder(internal val binding: ItemDownloadedThemeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = currentList[position]
        holder.binding.itemModel = theme

        // Initialize the progress dialog

        Helpers.Utils.createLoadingDialog(context)

        // The position is captured at bind time and stays the same until the row is rebound.
        holder.itemView.setOnClickListener(DownloadedThemeClickListener(position,this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding: ItemDownloadedThemeBinding =
            ItemDownloadedThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ThemeViewHolder(binding)
    }

}
