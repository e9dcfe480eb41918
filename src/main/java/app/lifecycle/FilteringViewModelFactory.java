package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import app.collect.FixedMap;
import app.di.ViewModelFactoryModule;
import app.extras.CreationParams;
import app.viewmodel.ViewModelBase;

import java.util.Set;

/**
 * `ViewModelProvider.Factory` that hands view models whose class names are in the
 * allowed set to a saved-state factory and lets the fallback factory create all others.
 */
public final class FilteringViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> allowedClassNames;
    public final ViewModelProvider.Factory fallbackFactory;
    public final FilteringStateFactory savedStateFactory;

    public FilteringViewModelFactory(Set<String> allowedClassNames, ViewModelProvider.Factory fallbackFactory, ViewModelFactoryModule viewModelFactoryModule) {
        this.allowedClassNames = allowedClassNames;
        this.fallbackFactory = fallbackFactory;
        this.savedStateFactory = new FilteringStateFactory(viewModelFactoryModule);
    }

    @Override
    public final <T extends ViewModelBase> T create(Class<T> aClass) {
        String name = aClass.getName();
        if (allowedClassNames.contains(name)) {
            this.savedStateFactory.a(aClass);
            // not reached: the call above always throws
            throw null;
        }
        return this.fallbackFactory.create(aClass);
    }

    @Override
    public final ViewModelBase create(Class aClass, CreationParams extras) {
        String name = aClass.getName();
        if (allowedClassNames.contains(name)) {
            return this.savedStateFactory.b(aClass, extras);
        }
        return this.fallbackFactory.create(aClass, extras);
    }

    /**
     * Entry point for retrieving the saved-state dependencies.
     */
    public static interface SavedStateEntryPoint {
        public FixedMap getSavedStateDependencies();
    }
}
