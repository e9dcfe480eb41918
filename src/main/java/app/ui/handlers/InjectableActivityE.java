/*
 * Abstract base for view-binding activities wired into Hilt. The constructor registers a
 * StickerInjector, which uses the injected flag to inject the activity only once after its context
 * is available. The component manager is created lazily on first request, and the default view
 * model factory is wrapped by Hilt's activity factory.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.binding.AbstractBindingHolder;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableActivityE<VB extends ViewBinding> extends AbstractBindingHolder<VB> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public InjectableActivityE() {
        addOnContextAvailableListener(new StickerInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck under the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
