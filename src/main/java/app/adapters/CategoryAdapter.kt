/*
 * Shows background categories as rows, each holding its own four-column grid that previews up to
 * the first four images of that category. Each row's view holder owns an inner BackgroundAdapter
 * built with the stored activity, and binding only hands the category's image sublist to that
 * inner adapter.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.backgroundmodel.Category

class CategoryAdapter(
    activity1: FragmentActivity,
    private val categories: List<Category>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity = activity1


    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_background_custom, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        val itemCount = 4
        // take returns fewer items when a category has under four images, and an empty list when
        // it has none, so short rows leave grid cells empty.
        val subList = category.images.take(itemCount)
        (holder as CategoryViewHolder).innerAdapter.submitList(subList)
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Created once per holder and kept when the row is recycled, so each bind replaces the
         * previous category's list in the same adapter.
         */
        val innerAdapter = BackgroundAdapter(activity)
        val innerRecycler: RecyclerView = view.findViewById(R.id.recyclerviewBgHomescreen)

        init {
            innerRecycler.layoutManager = GridLayoutManager(itemView.context, 4)
            innerRecycler.adapter = innerAdapter
        }
    }
}
