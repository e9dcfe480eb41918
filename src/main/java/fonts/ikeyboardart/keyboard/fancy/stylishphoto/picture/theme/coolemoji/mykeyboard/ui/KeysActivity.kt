/*
 * Shows key themes from KeysThemeVM in a six-column grid. onCreateContent first starts collecting
 * the repository's stateView and then asks the view model to load themes. The activity loads again
 * whenever the network listener reports CONNECTED. Each Success result builds a fresh KeysAdapter
 * through the injected BannerLoader and installs it on the rvKeys list. Loading and Error results
 * leave the screen unchanged.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads4.BannerLoader
import app.adapters.KeysAdapter
import androidx.viewbinding.ViewBinding
import app.databinding.RecyclerBinding
import app.splash.NetworkChangeReceiver
import app.ui.handlers.InjectableActivityA
import result.FontsResult
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.KeysThemeVM
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class KeysActivity : InjectableActivityA<ViewBinding>(), NetworkChangeReceiver.NetworkListener {

    private val viewModel: KeysThemeVM by viewModels()

    override fun setupListeners() {
    }

    /**
     * Builds the binding by hand. The layout must contain rvKeys, or a NullPointerException naming
     * that resource is thrown. The root is cast to ConstraintLayout, so any other root type fails
     * with ClassCastException.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_keys, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvKeys)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.rvKeys)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return RecyclerBinding(view as ConstraintLayout, recyclerView)
    }

    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED)
            viewModel.loadKeyThemes()
    }

    override fun initView() {
        lifecycleScope.launch {
            // collectLatest cancels handling of a result still in progress when a newer one
            // arrives, so only the latest state reaches the grid.
            viewModel.repository.stateView.collectLatest { result->

                when (result) {
                    is FontsResult.Loading -> {
                    }
                    is FontsResult.Success -> {
                        var data=result.data
                        var adapter: KeysAdapter? = null
                        // Null data leaves the adapter null, which detaches any earlier adapter
                        // from the list instead of keeping its items.
                        if (data != null) {
                            adapter=adapterInterface.create(this@KeysActivity, data)
                        }
                        (binding as RecyclerBinding).recyclerView.layoutManager = GridLayoutManager(this@KeysActivity,  6)
                        (binding as RecyclerBinding).recyclerView.adapter = adapter
                    }
                    is FontsResult.Error -> {
                    }
                }

            }
        }
    }


    /**
     * Filled by injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapterInterface: BannerLoader

    /**
     * initView runs first so the collector exists before loading starts. Loading only when
     * savedInstanceState is null avoids refetching after recreation and relies on the view model
     * kept by viewModels().
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        initView()
        if (savedInstanceState == null) {
            viewModel.loadKeyThemes()
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int =0
    }
}
