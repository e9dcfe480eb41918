package app.di;

/**
 * Holds all three scopes, singleton, retained and activity, so anything built from an activity can
 * reach every parent.
 */
public final class ComponentBundle {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public final ActivityComponentImpl activityComponent;

  public ComponentBundle(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    this.activityComponent = activityComponent;
  }
}
