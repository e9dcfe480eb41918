/*
 * Shows key themes in a grid, fed by the FontsResult flow that the view model's repository
 * exposes. initView collects that flow in lifecycleScope, and each Success builds a new adapter
 * through adapterInterface and attaches it with a six-column GridLayoutManager. Loading and Error
 * leave the screen unchanged. reloadData and a switch to CONNECTED both call loadKeyThemes, and
 * the result reaches the list only through the same collected flow.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads4.BannerFactory
import databinding.ActivityCustomKeyBinding
import app.splash.NetworkChangeReceiver
import app.ui.handlers.CustomKeyBaseActivity
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.CustomKeyViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CustomKeyActivity : CustomKeyBaseActivity<ViewBinding>(), NetworkChangeReceiver.NetworkListener {

    private val viewModelDelegate: CustomKeyViewModel by viewModels()

    /**
     * Must be assigned before the first Success is collected, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterInterface: BannerFactory

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_custom_key, null, false)
        // If rvKeys is missing, this fails at once and the message names its resource id.
        val rvKeys = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvKeys)
        if (rvKeys == null) {
            val resourceName = view.resources.getResourceName(R.id.rvKeys)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ActivityCustomKeyBinding(view as ConstraintLayout, rvKeys)
    }

    override fun initView() {
        lifecycleScope.launch {
            // collectLatest cancels the work for an older value when a newer one arrives, and
            // collection stops when the activity's lifecycleScope ends.
            viewModelDelegate.repository.state.collectLatest { result ->
                when (result) {
                    is FontsResult.Loading -> {

                    }

                    is FontsResult.Success -> {
                        val keyThemeList = result.data
                        // Every Success replaces both the adapter and the layout manager, so a
                        // reload rebuilds the grid from the new list.
                        val imagesAdapter = adapterInterface.create(this@CustomKeyActivity, keyThemeList)
                        (binding as ActivityCustomKeyBinding).rvKeys.layoutManager = GridLayoutManager(this@CustomKeyActivity, 6)
                        (binding as ActivityCustomKeyBinding).rvKeys.adapter = imagesAdapter
                    }

                    is FontsResult.Error -> {

                    }
                }
            }
        }
    }

    override fun reloadData() {
        viewModelDelegate.loadKeyThemes()
    }

    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        // Other network states are ignored; only regaining connectivity triggers a reload.
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            viewModelDelegate.loadKeyThemes()
        }
    }
}
