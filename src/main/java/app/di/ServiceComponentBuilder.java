/*
 * Builder for service components, created by the singleton component. service(...) rejects null at
 * once, and build checks that a service was set. The result is a KeyboardInjector that holds only
 * the singleton component, its source for the gifs database.
 */
package app.di;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  /** The service the component is built for. */
  public android.app.Service service;

  @Override
  public ServiceComponentBuilder service(android.app.Service service) {
    this.service = dagger.internal.Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public KeyboardInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(service, android.app.Service.class);
    return new KeyboardInjector(singletonComponent);
  }
}
