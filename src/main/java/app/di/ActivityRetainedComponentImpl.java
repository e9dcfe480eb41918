package app.di;

/**
 * Retained scope. repository() always reads from the provider created once in the constructor.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponentImpl selfComponent = this;

  public final SingletonComponentImpl singletonComponent;

  public yf.a_2<yc.a_2> repositoryProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    this.repositoryProvider = hd.a_2.a(new ProviderFactory<yc.a_2>());
  }

  @Override
  public yc.a_2 repository() {
    return repositoryProvider.get();
  }

  @Override
  public ScopedComponentPair componentBundle() {
    // selfComponent is this, so the pair links this scope with its parent.
    return new ScopedComponentPair(singletonComponent, selfComponent);
  }

  /**
   * Each get constructs a new cd.d_2 that takes no dependencies.
   */
  public static final class ProviderFactory<T> implements yf.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new cd.d_2();
    }
  }
}
