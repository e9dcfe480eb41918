/*
 * Binds KeyboardFeature rows for a ListCallbacks list: the title comes from the feature id, the
 * icon from its resource, and the switch from the stored state. Tapping anywhere on the row flips
 * the switch, which fires the same checked-change listener that a direct tap on the switch does.
 */
package injection

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeatureToggleBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeature
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity
import recycler.ClickInfo
import recycler.ListCallbacks
import recycler.ListHelper

/**
 * Rows of the feature toggle grid: each shows a keyboard feature with a switch whose changes
 * FeatureToggleListener stores.
 */
class ToggleListener(private val activity: ToggleActivity) : ListCallbacks<KeyboardFeature, ItemFeatureToggleBinding> {

    override fun createViewHolder(parent: RecyclerView): ItemFeatureToggleBinding =
        ItemFeatureToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(binding: ItemFeatureToggleBinding, item: KeyboardFeature, bindInfo: ListHelper.BindInfo) {
        binding.featureTitle.text = item.id
        binding.featureIcon.setImageResource(item.icon)
        // The old listener comes off before isChecked is set. Otherwise a recycled row's listener,
        // still bound to its previous feature, would fire and report that change. The new listener
        // goes on only afterwards.
        binding.featureSwitch.setOnCheckedChangeListener(null)
        binding.featureSwitch.isChecked = item.state
        binding.featureSwitch.setOnCheckedChangeListener(FeatureToggleListener(activity, item))
    }

    override fun onItemClick(binding: ItemFeatureToggleBinding, item: KeyboardFeature, clickInfo: ClickInfo) {
        binding.featureSwitch.toggle()
    }
}
