package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.AbstractBindingHolder;

public abstract class CustomThemeBaseActivity<VB extends j2.a_2>
        extends AbstractBindingHolder<VB>
        implements gd.b_2 {
    public volatile dd.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CustomThemeBaseActivity() {
        super();
        addOnContextAvailableListener(new CustomThemeInjectionListener(this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object c() {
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
