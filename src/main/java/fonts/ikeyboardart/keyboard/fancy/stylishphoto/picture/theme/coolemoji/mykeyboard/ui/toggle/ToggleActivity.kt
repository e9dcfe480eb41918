/*
 * Shows the feature list as a two-column grid of toggles: the binding wraps a RecyclerView
 * inflated from activity_toggle, and content creation fills it from FeatureProvider, with a
 * ToggleListener tied to this activity handling item events.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.ads2.FeatureProvider
import app.databinding.RecyclerViewBinding
import extensions.setup
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import injection.ToggleListener
import injection.ViewBindingActivity
import preferences.FeaturePreferences

class ToggleActivity : ViewBindingActivity<RecyclerViewBinding>() {

    lateinit var pref: FeaturePreferences

    override fun createBinding(): RecyclerViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_toggle, null, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must itself be a RecyclerView; any other root makes this cast throw a
        // ClassCastException when the binding is created.
        return RecyclerViewBinding(view as RecyclerView)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setToolbarTitle("Toggle Feature")

        val recycler = binding.root

        recycler.setup().apply {
            items = FeatureProvider().getFeatures()
            listener = ToggleListener(this@ToggleActivity)
            layoutType = "LAYOUT_GRID"
            spanCount = 2
            build()
        }
    }
}
