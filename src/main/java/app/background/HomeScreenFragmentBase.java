package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Wraps the fragment context and injects once. The concrete class must be HomeScreenFragment and
 * the component a SelectionListener, or attach throws ClassCastException.
 */
public abstract class HomeScreenFragmentBase<VB extends j2.a_2> extends BaseFragment<VB> implements gd.b_2 {

    public boolean hasBaseContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile keeps the unlocked check in c() from seeing an unfinished manager.
     */
    public volatile dd.f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object c() {
        // Lazily creates the component manager once, using double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dd.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Null before attach only while hasBaseContext is still false.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Set before the call, so neither onAttach overload injects twice, even if the first
            // attempt throws.
            injected = true;
            ((SelectionListener) c()).onSelectionChanged((HomeScreenFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Any wrapper from a previous attach must wrap this same activity.
        p9.d_2.h(wrapper == null || dd.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SelectionListener) c()).onSelectionChanged((HomeScreenFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(base, this);
            hasBaseContext = ad.a_2.a(super.getContext());
        }
    }
}
