/*
 * Abstract fragment base wiring a ViewBinding fragment into Hilt. It creates a
 * FragmentComponentManager on first use, serves a cached Hilt context wrapper through getContext
 * and the layout inflater, and routes ViewModel creation through Hilt's factory. Whichever
 * onAttach overload runs first builds the wrapper and casts the component to ColorFragmentInjector
 * to call inject. The injected flag limits that to one call.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.util.FragmentContextFlags;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SubThemeBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Filled in by ensureContextWrapper. True makes getContext return the cached wrapper even when
     * no host context remains.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the lock-free read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so inject runs at most once when both run during one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: racing threads still end up sharing one manager, and later
        // calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // No host context with the flag false returns null, like an unattached plain Fragment.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // injected is set before the cast and call, so if inject throws, a later attach does not
        // retry it.
        if (!this.injected) {
            this.injected = true;
            ((ColorFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Computed once. Later calls reuse the cached wrapper and flag.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixDisabled = FragmentContextFlags.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from a previous attach belongs to a
        // different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ColorFragmentInjector) generatedComponent()).inject();
        }
    }
}
