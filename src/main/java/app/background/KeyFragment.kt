/*
 * Shows key themes in a five-column grid fed by the view model's repository state flow. A load
 * starts through refreshData and whenever connectivity changes to CONNECTED. initView collects the
 * state and, on every Success, builds a new adapter through `adapterInterface` and installs it.
 * Loading and Error leave the list unchanged. `adapterInterface` is lateinit and must be assigned
 * before the first Success arrives, or the collector throws UninitializedPropertyAccessException.
 */
package app.background

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ads4.BannerFactory
import result.FontsResult as Resource
import app.splash.NetworkChangeReceiver
import databinding.FragmentKeyBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.CustomKeyViewModel

class KeyFragment : BackgroundFragmentBase<FragmentKeyBinding>(), NetworkChangeReceiver.NetworkListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val viewModel: CustomKeyViewModel by viewModels()
    /**
     * The context is captured on first access and then reused, so that first access has to happen
     * while the fragment is attached.
     */
    private val appContext by lazy { requireContext() }
    lateinit var adapterInterface: BannerFactory

    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            viewModel.loadKeyThemes()
        }
    }
    override fun refreshData(){
        viewModel.loadKeyThemes()
    }
    override fun createBinding(inflater: LayoutInflater): FragmentKeyBinding {
        // This uses the fragment's own layoutInflater rather than the `inflater` argument. It
        // inflates without a parent, so the root's layout_ attributes are not applied here.
        val view = layoutInflater.inflate(R.layout.fragment_key, null, false)
        val rvKeys = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvKeys)
        // The method fails at once, naming the missing id, if the layout has no rvKeys child,
        // instead of returning a binding with a null list.
        if (rvKeys == null) {
            val resourceName = view.resources.getResourceName(R.id.rvKeys)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws if the layout's root is not a ConstraintLayout.
        return FragmentKeyBinding(view as ConstraintLayout, rvKeys)
    }

    override fun initView() {
         lifecycleScope.launch {
            // Fragment.lifecycleScope keeps this collector running until the fragment is
            // destroyed. collectLatest cancels work on an older state when a newer one arrives.
            viewModel.repository.state.collectLatest { result ->
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val data = result.data
                        val adapter = adapterInterface.create(requireActivity(), data)

                        // The layout manager and the adapter are both replaced on every Success,
                        // which resets the scroll position.
                        binding.rvKeys.layoutManager = GridLayoutManager(appContext, 5)
                        binding.rvKeys.adapter = adapter
                    }
                    is Resource.Error -> {}
                }
            }
        }
    }
}
