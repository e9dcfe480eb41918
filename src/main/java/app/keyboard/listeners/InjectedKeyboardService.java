/*
 * Gives a keyboard service a Hilt component that is created lazily, only once, and used to inject
 * the service before the base class's onCreate runs.
 */
package app.keyboard.listeners;

import app.keyboard.base.BaseKeyboardService;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public abstract class InjectedKeyboardService<VB extends androidx.viewbinding.ViewBinding>
        extends BaseKeyboardService<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile makes the double-checked creation below correct: once set, the reference is visible
     * to every thread without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on later calls. The second, under the lock, stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injection has to finish before super.onCreate, so that base-class setup already has the
     * injected dependencies.
     */
    @Override
    public final void onCreate() {
        // inject dependencies only once, before the base service is created
        if (!injected) {
            // The flag is set before the call, so onCreate injects at most once per instance. The
            // casts require the component to implement KeyboardImeCallback and this service to be
            // a KeyboardIME, otherwise a ClassCastException is thrown.
            injected = true;
            ((KeyboardImeCallback)
                    generatedComponent())
                    .onImeReady((KeyboardIME) this);
        }
        super.onCreate();
    }
}
