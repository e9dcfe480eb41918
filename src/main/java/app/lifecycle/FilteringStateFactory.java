package app.lifecycle;

import app.di.ViewModelFactoryModule;

/**
 * Saved-state factory used by {@link FilteringViewModelFactory} for the allowed
 * view model classes; keeps the module it was created with.
 */
public final class FilteringStateFactory extends androidx.lifecycle.a_2 {

    public final ViewModelFactoryModule dependencies;

    /**
     * Keeps the module reference as passed; null is not rejected here.
     */
    public FilteringStateFactory(ViewModelFactoryModule dependencies) {
        this.dependencies = dependencies;
    }
}
