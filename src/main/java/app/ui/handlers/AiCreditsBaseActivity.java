/*
 * Base for the AI credits screen that wires Hilt into an activity holding a view binding. The
 * constructor registers an injection listener. That listener later asks generatedComponent for the
 * lazily built ActivityComponentManager, and the default view model factory is wrapped through
 * Hilt in the same way.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseViewHolder;

public abstract class AiCreditsBaseActivity<VB extends ViewBinding> extends BaseViewHolder<VB> implements GeneratedComponentManager<Object> {
        /**
         * Volatile so that a manager written inside the lock is seen fully built by threads that
         * skip the lock.
         */
        public volatile ActivityComponentManager componentManager;

        public final Object componentLock = new Object();

        /**
         * Set by the injection listener so that injection runs at most once per instance.
         */
        public boolean injected = false;

        public AiCreditsBaseActivity() {
            super();
            addOnContextAvailableListener(new AiCreditsInjectionListener(this));
        }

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
