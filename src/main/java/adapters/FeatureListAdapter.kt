/*
 * Shows a list of strings in a RecyclerView, one platform simple_list_item_1 row per string, with
 * each row's TextView held directly by its holder.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A plain list of feature descriptions, one text row each. */
class FeatureListAdapter(private val features: List<String>) : RecyclerView.Adapter<FeatureListAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * The cast holds because simple_list_item_1's root is a single TextView; attachToRoot is
         * false so RecyclerView adds the row itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = features[position]
    }

    override fun getItemCount(): Int = features.size
}
