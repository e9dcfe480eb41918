/*
 * Tells DiffUtil that two backgrounds are the same entry when their iId values match, and
 * unchanged only when the whole objects are equal.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import background.BackgroundModel

class IdDiffCallback : DiffUtil.ItemCallback<BackgroundModel>() {
    override fun areContentsTheSame(oldItem: BackgroundModel, newItem: BackgroundModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BackgroundModel, newItem: BackgroundModel): Boolean {
        return oldItem.iId == newItem.iId
    }
}
