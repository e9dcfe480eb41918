/*
 * Owns a fragment's view binding and fixes the order of its lifecycle hooks. onCreateView asks
 * createBinding, which by default asks createViewBinding and then inflateBinding, stores the
 * result and returns its root. onViewCreated then runs every set-up hook before any load hook. All
 * hooks are empty by default, so a subclass overrides only the ones it needs.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.splash.NetworkChangeReceiver

/**
 * The tab and page fragments' base (also reached as app.base.BaseFragment and ld.BaseFragment):
 * builds the view binding, then in onViewCreated runs the set-up hooks a fragment overrides
 * (setupViewModel, initView, setupViews, setupRecyclerview, setupListeners) and then its load hooks
 * (refreshData, onNetworkRefresh, reloadData, refreshStickers, refreshKeys). The hosting
 * BaseViewHolder passes connection changes to [onConnectivityChanged].
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    /**
     * Throws until onCreateView has stored a binding; after that it stays readable, because
     * onDestroyView leaves it set.
     */
    val binding: VB
        get() = viewBinding ?: throw IllegalStateException("The binding is used outside the fragment's view")

    /** The fragment's binding; a fragment overrides this, [createViewBinding] or [inflateBinding]. */
    open fun createBinding(inflater: LayoutInflater): ViewBinding? = createViewBinding(inflater)

    open fun createViewBinding(inflater: LayoutInflater): ViewBinding? = inflateBinding(inflater)

    open fun inflateBinding(inflater: LayoutInflater): ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A subclass that overrides none of the three binding methods gets null here and fails at
        // once, with its class name in the message.
        val created = createBinding(inflater) ?: throw IllegalStateException("${javaClass.name} builds no binding")
        // The cast is unchecked, so a binding of another type than VB fails only later, where
        // binding is used as VB.
        viewBinding = created as VB
        return created.root
    }

    /**
     * Set-up hooks run first, so the load hooks find the view model, views and listeners ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        initView()
        setupViews()
        setupRecyclerview()
        setupListeners()
        refreshData()
        onNetworkRefresh()
        reloadData()
        refreshStickers()
        refreshKeys()
    }

    /**
     * The binding outlives the view: callbacks the fragments leave running after their view is gone
     * (the home slider's timer, network loads) still reach it; the next onCreateView replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun setupViewModel() {}
    open fun initView() {}
    open fun setupViews() {}
    open fun setupRecyclerview() {}
    open fun setupListeners() {}

    open fun refreshData() {}
    open fun onNetworkRefresh() {}
    open fun reloadData() {}
    open fun refreshStickers() {}
    open fun refreshKeys() {}

    /**
     * Called by BaseViewHolder for each BaseFragment in its fragment manager; does nothing by
     * default.
     */
    open fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {}
}
