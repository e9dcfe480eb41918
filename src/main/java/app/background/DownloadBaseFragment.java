package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.util.FragmentContextFlags;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base whose injection casts this to CommonSubThemeFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
public abstract class DownloadBaseFragment<VB extends j2.a_2> extends BaseFragment<VB> implements gd.b_2 {
    public boolean contextFixDisabled;
    public volatile dd.f_2 componentManager;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // Manager is created lazily under componentLock; the volatile read keeps the fast path
        // lock-free.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dd.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns the wrapper even after detach when the bound flag is true or no flag is bound.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before dispatch, so a throw from dispatch does not cause a retry on the
        // next attach.
        if (!this.injected) {
            this.injected = true;
            ((ItemCallbackK) c()).dispatch((CommonSubThemeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater gets a fresh wrapper per call, separate from the cached contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(superContext, this);
            this.contextFixDisabled = FragmentContextFlags.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, since the wrapper is still null then; a later attach must
        // use the same activity.
        p9.d_2.h(wrapper == null || dd.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ItemCallbackK) c()).dispatch((CommonSubThemeFragment) this);
        }
    }
}
