/*
 * Shows the theme entries of one category in a two-column grid that slides up on entry and exit,
 * and rebuilds that list whenever the connectivity listener reports a change. The category is read
 * from the arguments bundle, so setupRecyclerview does nothing when that key is missing.
 * adapterInterface must be assigned before setupRecyclerview runs, because the adapter is created
 * from it. Filling the adapter is handed to SetupAdapterCoroutine on the fragment's lifecycle
 * scope.
 */
package app.background

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads4.AppOpenFactory
import app.common.Utils
import app.databinding.FragmentCommonSubThemeBinding
import app.splash.NetworkChangeReceiver.NetworkListener
import app.splash.NetworkChangeReceiver.NetworkState
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.NewAllThemeViewModel
import kotlinx.coroutines.launch

class CommonSubThemeFragment(
    private val categoryName: String? = null,
) : DownloadBaseFragment<FragmentCommonSubThemeBinding>(), NetworkListener {

    val viewModel: Lazy<NewAllThemeViewModel> = viewModels()

    // The category also goes into the arguments, which a fragment rebuilt by the system (with no
    // constructor argument) gets back.
    init {
        if (categoryName != null) arguments = bundleOf("categoryName" to categoryName)
    }

    lateinit var adapterInterface: AppOpenFactory

    /**
     * Both branches load the same resource, so entering and leaving use one slide-up animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.slide_up)
        } else {

            AnimationUtils.loadAnimation(context, R.anim.slide_up)
        }
    }

    /**
     * Every reported state, connected or not, builds a new adapter and layout manager.
     */
    override fun onConnectivityChanged(state: NetworkState) {
        setupRecyclerview()

    }


    override fun setupRecyclerview() {
        Utils.createLoadingDialog(requireActivity())
        arguments?.getString("categoryName")?.let {
            val adapter = (adapterInterface).create(requireActivity())
            binding.rvCommonTheme.adapter = adapter
            val layoutManager = GridLayoutManager(requireContext(), 2)

            // Each item's width in columns is decided by ItemSpanSizeLookup from this adapter
            // rather than fixed at one column.
            layoutManager.spanSizeLookup = ItemSpanSizeLookup(adapter)
            binding.rvCommonTheme.layoutManager = layoutManager



            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch { SetupAdapterCoroutine(this@CommonSubThemeFragment, it, adapter).run() }

        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding? {
        // Inflates with the fragment's own layoutInflater; the inflater argument is not used.
        return FragmentCommonSubThemeBinding.inflate(layoutInflater)
    }

}
