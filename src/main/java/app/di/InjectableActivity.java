/*
 * Base activity that creates its Hilt activity component manager when it is first needed and
 * exposes the component. The constructor registers a listener that runs injection once a context
 * is available, and that listener calls generatedComponent. getDefaultViewModelProviderFactory
 * routes view-model creation through Hilt's activity factory and passes the superclass factory as
 * the fallback.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseViewHolder;

public abstract class InjectableActivity<VB extends ViewBinding> extends BaseViewHolder<VB> implements GeneratedComponentManager<Object> {
    /**
     * Locking on this dedicated object rather than on the activity keeps unrelated code that
     * synchronizes on the activity from contending with component creation.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by LanguageStartListener, so injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new LanguageStartListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the recheck inside the lock mean only one
        // ActivityComponentManager is ever created.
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
