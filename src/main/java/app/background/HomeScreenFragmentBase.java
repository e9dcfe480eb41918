/*
 * Wires a view-binding fragment into a Hilt fragment component. The component manager is created
 * on demand and kept for the fragment's life. Attaching wraps the host context. The first attach
 * casts the component to SelectionListener and passes this fragment, cast to HomeScreenFragment,
 * to onSelectionChanged. getContext and the layout inflater serve the same wrapper. The
 * hasBaseContext value comes from FragmentContextFlags.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.util.FragmentContextFlags;

public abstract class HomeScreenFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public boolean hasBaseContext;
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile because generatedComponent reads it outside the lock on the fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, using double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Without this recheck, two threads passing the first test could each build a
                // separate manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Both conditions must hold to return null; with hasBaseContext true, the cached wrapper
        // is returned even without a host context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Runs the listener call once per instance, whichever onAttach overload arrives first.
        if (!injected) {
            injected = true;
            ((SelectionListener) generatedComponent()).onSelectionChanged((HomeScreenFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if the cached wrapper resolves to an activity other than the one attaching, rather
        // than keep a wrapper tied to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SelectionListener) generatedComponent()).onSelectionChanged((HomeScreenFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            // Read once, on the same call that creates the wrapper, from that call's host context.
            hasBaseContext = FragmentContextFlags.isContextFixDisabled(super.getContext());
        }
    }
}
