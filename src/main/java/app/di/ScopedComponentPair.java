package app.di;

/**
 * Holds the singleton and retained components together so a child scope can reach both.
 */
public final class ScopedComponentPair {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public ScopedComponentPair(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }
}
