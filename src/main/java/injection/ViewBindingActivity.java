/*
 * Base for activities that get Hilt injection. The constructor registers an
 * ActivityInjectListener, which, once the context is available, asks generatedComponent for the
 * component and injects a single time. The view model factory is wrapped by Hilt's default
 * factories.
 */
package injection;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.binding.AbstractBindingHolder;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends AbstractBindingHolder<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectListener to keep injection to a single run.
     */
    public boolean injected = false;

    public ViewBindingActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each building one.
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
