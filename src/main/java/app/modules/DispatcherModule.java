package app.modules;

/**
 * Module instance the singleton component is created with. Its bindings are written out inside
 * app.di.SingletonComponentImpl, so it holds no state.
 */
public final class DispatcherModule {
}
