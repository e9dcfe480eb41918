/*
 * Hilt base activity that creates a single ActivityComponentManager on the first
 * generatedComponent() call and returns that manager's component on every call. It also replaces
 * the default view model factory with Hilt's activity factory, passing in the factory the binding
 * base would otherwise supply. Subclasses get both behaviours just by extending this class with
 * their binding type.
 */
package common;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseViewHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of KeyboardLanguageActivity: the binding base plus the activity component, so its
 * view models (KeyboardLanguageViewModel) come from the component's view model factory. The
 * activity has no injected members.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseViewHolder<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null manager also sees a fully built one. The unlocked
     * first null check relies on this.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Dedicated lock object, so the creation lock is never shared with other code that
     * synchronizes on the activity.
     */
    public final Object componentLock = new Object();

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object generatedComponent() {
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
