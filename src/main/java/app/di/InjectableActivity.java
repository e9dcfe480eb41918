package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewHolder;

/**
 * Activity base that registers its injection listener at construction and builds its component
 * manager lazily.
 */
public abstract class InjectableActivity<VB extends j2.a_2> extends BaseViewHolder<VB> implements gd.b_2 {
    public final Object componentLock = new Object();
    public volatile dd.a_2 componentManager;
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so injection runs as soon as a context is available.
        this.addOnContextAvailableListener(new LanguageStartListener(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and the recheck inside the lock mean only one
        // dd.a_2 is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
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
