package app.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.collect.FixedSet;
import app.core.CoroutineBuilders;
import app.di.ViewModelFactoryModule;
import app.inject.ViewModelFactoryModuleImpl;

import java.util.Objects;
import java.util.Set;

/**
 * Builds {@link FilteringViewModelFactory} instances from the factory dependencies
 * exposed by the entry point of an activity or a fragment.
 */
public final class ViewModelFactories {
    /**
     * Entry point giving access to the factory dependencies of an activity.
     */
    public static interface ActivityEntryPoint {
        public app.lifecycle.ViewModelFactories.FactoryDependencies getFactoryDependencies();
    }

    /**
     * Entry point giving access to the factory dependencies of a fragment.
     */
    public static interface FragmentEntryPoint {
        public app.lifecycle.ViewModelFactories.FactoryDependencies getFactoryDependencies();
    }

    public ViewModelFactories() {
    }

    /**
     * Builds the filtering factory for an activity. Throws NullPointerException if the activity
     * entry point returns no dependencies or if delegateFactory is null.
     */
    public static app.lifecycle.FilteringViewModelFactory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        app.lifecycle.ViewModelFactories.FactoryDependencies dependencies = ((app.lifecycle.ViewModelFactories.ActivityEntryPoint) CoroutineBuilders.get(ActivityEntryPoint.class, activity)).getFactoryDependencies();
        // Both checks run before construction, so a missing dependency fails here rather than
        // later inside create.
        Objects.requireNonNull(dependencies);
        Objects.requireNonNull(delegateFactory);
        return new FilteringViewModelFactory(dependencies.keyClassNames, delegateFactory, dependencies.delegateComponent);
    }

    /**
     * Same as forActivity, but the dependencies come from the fragment entry point.
     */
    public static app.lifecycle.FilteringViewModelFactory forFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        app.lifecycle.ViewModelFactories.FactoryDependencies dependencies = ((app.lifecycle.ViewModelFactories.FragmentEntryPoint) CoroutineBuilders.get(FragmentEntryPoint.class, fragment)).getFactoryDependencies();
        Objects.requireNonNull(dependencies);
        Objects.requireNonNull(delegateFactory);
        return new app.lifecycle.FilteringViewModelFactory(dependencies.keyClassNames, delegateFactory, dependencies.delegateComponent);
    }

    /**
     * Holder for the dependencies used to create the filtering factory:
     * <ul>
     * <li> The set of the names of the view model classes that go to the saved-state factory.
     * <li> The ViewModelFactoryModule handed to that saved-state factory.
     * </ul>
     */
    public static final class FactoryDependencies {
        public final ViewModelFactoryModule delegateComponent;
        public final Set<String> keyClassNames;

        /**
         * The set and module are kept as given, without null checks, so a null surfaces only when
         * the factory first uses them.
         */
        public FactoryDependencies(FixedSet keyClassNames, ViewModelFactoryModuleImpl delegateComponent) {
            this.keyClassNames = keyClassNames;
            this.delegateComponent = delegateComponent;
        }
    }
}
