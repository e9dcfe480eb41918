/*
 * Declares the root component as an abstract type whose implementation supplies the builders for
 * the retained and service scopes and a single set of Boolean flags. Both flag getters return the
 * same abstract flags(), so Hilt's fragment context fix and FragmentContextFlags always read the
 * same set.
 */
package app.di;

import java.util.Set;

import app.util.FragmentContextFlags;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's root component as Hilt's runtime sees it: the entry points through which the
 * retained (activity) and service scopes are built, the fragment context flags, and MainApp's
 * injector.
 */
public abstract class SingletonComponentBase implements SingletonComponent, GeneratedComponent,
        MainAppComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentContextFlags.FlagProvider {

    @Override
    public abstract ActivityRetainedBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /** The bound @DisableFragmentGetContextFix values. */
    public abstract Set<Boolean> flags();

    /**
     * Both interfaces ask for the same bound values, so an implementation binds them once, in
     * flags(), and both getters follow it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return flags();
    }

    @Override
    public Set<Boolean> getFlags() {
        return flags();
    }
}
