/*
 * Exposes to Hilt's runtime, through two entry point interfaces, the values that subclasses
 * provide via repository and componentBundle; each getter forwards without caching.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The scope that outlives configuration changes: it gives Hilt's runtime the retained lifecycle
 * and builds each activity's component.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /** The retained lifecycle of this scope. */
    public abstract ActivityRetainedLifecycle repository();

    /** The builder of an activity's component. */
    public abstract ScopedComponentPair componentBundle();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns repository's result unchanged, so the subclass decides whether one lifecycle
        // instance is shared across calls.
        return repository();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // ScopedComponentPair must be an ActivityComponentBuilder for this return to compile; each
        // call asks componentBundle again.
        return componentBundle();
    }
}
