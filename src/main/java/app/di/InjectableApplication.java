/*
 * Base application that owns the root singleton component through Hilt's
 * ApplicationComponentManager. The supplier builds SingletonComponentImpl from new module
 * instances, and onCreate requests the component and runs injection once before the superclass
 * onCreate.
 */
package app.di;

import app.ads.BaseApplication;
import app.ads4.ApiModule;
import app.config.AppModule;
import app.modules.DispatcherModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;

public abstract class InjectableApplication extends BaseApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;

    /**
     * Guards onCreate so injection runs a single time.
     */
    public boolean injected = false;

    public InjectableApplication() {
        // Created in the constructor, so generatedComponent() works before onCreate.
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            // Builds the root component once, on the first generatedComponent() call.
            @Override
            public Object get() {
                // The context module wraps this application, which becomes the context that every
                // singleton database and the preference store are built with.
                return new SingletonComponentImpl(new DispatcherModule(),
                        new ApplicationContextModule(InjectableApplication.this), new ApiModule(), new AppModule());
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so members are already set when the
        // superclass's onCreate runs.
        if (!injected) {
            injected = true;
            MainAppComponent component = (MainAppComponent) generatedComponent();
            MainApp app = (MainApp) this;
            component.injectMainApp();
        }
        super.onCreate();
    }
}
