package app.di;

/**
 * Holds the singleton and retained components for creating view models; no activity scope is kept.
 */
public final class ViewModelFactoryModule implements bd.a_2 {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public ViewModelFactoryModule(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }
}
