package app.di;

import app.keyboard.listeners.KeyboardImeCallback;
import dagger.hilt.android.components.ServiceComponent;

/**
 * The service component's type: what ServiceComponentBuilder builds for each service, with the
 * keyboard service's injector (KeyboardImeCallback) on it.
 */
public abstract class ServiceComponentBase implements ServiceComponent, KeyboardImeCallback {
}
