/*
 * Builder that starts a retained-activity component; each build returns a new
 * ActivityRetainedComponentImpl tied to the same singleton component.
 */
package app.di;

public final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ActivityRetainedBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
