/*
 * Attaches a Hilt fragment component to a view-binding fragment. The FragmentComponentManager is
 * built lazily and then shared. Each onAttach overload wraps the host context. On the first attach
 * only, it casts the component to Injectable, casts this to DownloadedStuffFragment and calls
 * inject with no arguments. getContext and the layout inflater both expose the wrapper. Its
 * hasBaseContext flag comes from FragmentContextFlags.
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

public abstract class DownloadedStuffFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public boolean hasBaseContext;
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile so the unlocked first check in generatedComponent reads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, using double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check under the lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null without a host context unless hasBaseContext was recorded as true; in that
        // case the earlier wrapper is reused.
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
        // One-shot guard shared by both attach overloads, so inject runs only on the first attach
        // of an instance.
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            // The cast checks the concrete fragment type before injecting.
            DownloadedStuffFragment fragment = (DownloadedStuffFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with the given message when the existing wrapper belongs to an activity other than
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            // The cast checks the concrete fragment type before injecting.
            DownloadedStuffFragment fragment = (DownloadedStuffFragment) this;
            injector.inject();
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
            // Computed once, together with the wrapper, from the host context at the time of the
            // first call.
            hasBaseContext = FragmentContextFlags.isContextFixDisabled(super.getContext());
        }
    }
}
