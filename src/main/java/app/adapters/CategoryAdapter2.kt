/*
 * Shows a row of Category2 titles for the keyboard and tracks which one is selected. The text
 * colour is read once from the "MySF" preferences when the adapter is built. A row click stores
 * the tapped item as selectedCategory, hands it to onCategoryClick and redraws every row. Binding
 * then gives the selected row full opacity and all other rows 0.6 alpha.
 */
package app.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import talriza.Category2

class CategoryAdapter2(
    val items: List<Category2>,
    e1: KeyboardIME,
    val onCategoryClick: (Category2) -> Unit
) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>(){

    private val context: Context = e1
    var textColor = ""

    init {
        val sharedPreferences = e1.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        val highlightColor = sharedPreferences.getString("keyboardTopbarIconColor", "#5c5c5c")
        // A null stored value falls back to the same default. Color.parseColor throws
        // IllegalArgumentException on any string it cannot read, so whatever is saved here must be
        // a colour string such as "#RRGGBB".
        textColor = sharedPreferences.getString("allKeyboardTextColor", "#8C8C8C") ?: "#8C8C8C"
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.txtTitle)

        init {
            view.setOnClickListener {
                // The position is read when the click happens, not when the holder is created, so
                // a recycled holder still resolves to the item it currently shows.
                selectedCategory = items[bindingAdapterPosition]
                onCategoryClick(items[bindingAdapterPosition])
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Starts as Recent, so that row is drawn as selected before any click.
     */
    var selectedCategory = Category2.Recent
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder built for one position is never reused
        // for another.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gifs_category, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        if (selectedCategory == category) {
            holder.titleView.setTextColor(android.graphics.Color.parseColor(textColor))
            holder.titleView.alpha = 1f
        } else {
            holder.titleView.setTextColor(android.graphics.Color.parseColor(textColor))
            // Both branches use the same colour, so opacity alone marks the selection.
            holder.titleView.alpha = 0.6f

        }
        holder.titleView.text = category.title
    }
}
