package app.config;

/**
 * Module instance the singleton component is created with. The settings store and databases it
 * binds are built in app.di.SingletonComponentImpl, so it holds no state.
 */
public final class AppModule {
}
