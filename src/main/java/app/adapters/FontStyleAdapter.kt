/*
 * Lists font styles for the keyboard, each row showing a short sample written in that style and
 * marking the selected style by swapping its text and background colours. The selectedStyle and
 * colour values given to the constructor are replaced in init by values read from the MySF
 * preferences, with fixed defaults when a key is absent. Row clicks go to AdapterClickListener
 * along with this adapter and the row position.
 */
package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextRowBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import text.fonts.FontStyle

class FontStyleAdapter(
    context: KeyboardIME,
    @JvmField val fonts: List<FontStyle>,
    var selectedStyle: String,
    var iconTintColor: String,
    var backgroundColor: String,
    val onFontSelected: (FontStyle) -> Unit
) : RecyclerView.Adapter<FontStyleAdapter.FontViewHolder>() {

    // Store the context
    val context: Context = context

    /**
     * Runs after the constructor properties are assigned, so the selectedStyle, iconTintColor and
     * backgroundColor arguments never take effect.
     */
    init {
        val sharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        iconTintColor = sharedPreferences.getString("menuCardIconTintColor", "#8C8C8C") ?: "#8C8C8C"
        backgroundColor = sharedPreferences.getString("menuCardBackgroundColor", "#d8d8d8") ?: "#d8d8d8"
        selectedStyle = sharedPreferences.getString("selectedFontStyle", "Default") ?: "Default"
    }

    class FontViewHolder(val binding: TextRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = fonts.size
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position is its own view type, so RecyclerView never reuses a holder for a different
     * row.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val fontStyle = fonts[position]
        val map = fontStyle.fontMap
        with(holder.binding) {
            // Row 0 is always labelled Default, whatever its fontMap holds.
            if (position == 0) {
                label.text = "Default"
            } else {
                val inputText = "abcd"
                // Each character is looked up as a one-character string and kept unchanged when
                // unmapped; with a map holding only "a" to "A", "abcd" becomes "Abcd".
                val extendedText = inputText.map { map[it.toString()] ?: it }.joinToString("")
                label.text = extendedText
            }

            // Set initial state based on selectedFont
            if (fontStyle.title == selectedStyle) {
                // The selected row inverts the pair: text takes backgroundColor and the row tint
                // takes iconTintColor. Color.parseColor throws IllegalArgumentException if a
                // stored string is not a valid colour.
                label.setTextColor(Color.parseColor(backgroundColor))
                root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(iconTintColor))
            } else {
                label.setTextColor(Color.parseColor(iconTintColor))
                root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
            }
        }

        holder.itemView.setOnClickListener {
            // The position captured at bind time is passed, so it is only correct while rows are
            // not inserted or moved without rebinding.
            AdapterClickListener(this, position).onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_stylist_font, parent, false)
        // The row is bound by hand rather than through an inflate helper; a layout without
        // txtSample fails here with the resource name in the message.
        val textView = itemView.findViewById<TextView>(R.id.txtSample)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.txtSample))
            )
        // The cast requires item_stylist_font to have a LinearLayout as its root.
        val binding = TextRowBinding(itemView as LinearLayout, textView)
        return FontViewHolder(binding)
    }
}
