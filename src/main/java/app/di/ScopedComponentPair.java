/*
 * Builder for activity components, created by the retained component with its two parents. A
 * non-null activity must be given through activity(...) before build. build checks that
 * requirement and then creates an ActivityComponentImpl from the parents alone.
 */
package app.di;

public final class ScopedComponentPair implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public ScopedComponentPair(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  /** The activity the component is built for. */
  public android.app.Activity activity;

  @Override
  public ScopedComponentPair activity(android.app.Activity activity) {
    this.activity = dagger.internal.Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
    return new ActivityComponentImpl(singletonComponent, retainedComponent);
  }
}
