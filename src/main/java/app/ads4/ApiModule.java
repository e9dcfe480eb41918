package app.ads4;

/**
 * Module instance the singleton component is created with. The API service it binds is built in
 * app.di.SingletonComponentImpl.provideApiService, so it holds no state.
 */
public final class ApiModule {
}
