package app.di;

/**
 * Carries the singleton component only; it has no other state.
 */
public final class ActivityRetainedBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ActivityRetainedBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
