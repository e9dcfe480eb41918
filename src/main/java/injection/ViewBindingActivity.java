package injection;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.AbstractBindingHolder;

public abstract class ViewBindingActivity<VB extends j2.a_2> extends AbstractBindingHolder<VB> implements gd.b_2 {
    /**
     * Volatile so the unlocked null check in c() sees a fully built manager.
     */
    public volatile dd.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewBindingActivity() {
        // Registered during construction, before any context is available.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads cannot each create a manager.
                if (componentManager == null) {
                    componentManager = new dd.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
