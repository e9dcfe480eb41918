/*
 * Retained-activity component that owns one ActivityRetainedLifecycle and hands out builders for
 * activity components. The lifecycle is created lazily through a DoubleCheck provider, so
 * repository() returns the same instance for the whole life of this component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponentImpl selfComponent = this;

  public final SingletonComponentImpl singletonComponent;

  public Provider<ActivityRetainedLifecycle> repositoryProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // ProviderFactory builds a new lifecycle on every get, but DoubleCheck makes the first result
    // the only one, even under concurrent first access.
    this.repositoryProvider = DoubleCheck.provider(new ProviderFactory<ActivityRetainedLifecycle>());
  }

  @Override
  public ActivityRetainedLifecycle repository() {
    return repositoryProvider.get();
  }

  @Override
  public ScopedComponentPair componentBundle() {
    // A new builder per call; it carries this component, so every activity component built from it
    // shares this retained scope.
    return new ScopedComponentPair(singletonComponent, selfComponent);
  }

  /**
   * Each get constructs a new retained lifecycle, which takes no dependencies.
   */
  public static final class ProviderFactory<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
  }
}
