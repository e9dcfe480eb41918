package app.di;

import app.ads.BaseApplication;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;

public abstract class InjectableApplication extends BaseApplication implements gd.b_2 {
    public final dd.d_2 componentManager;

    public boolean injected = false;

    public InjectableApplication() {
        // Created in the constructor, so c() works before onCreate.
        this.componentManager = new dd.d_2(new dd.e_2() {
        });
    }

    @Override
    public final Object c() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // Injects once, guarded by injected, and always before super.onCreate runs.
        if (!injected) {
            injected = true;
            MainAppComponent component = (MainAppComponent) c();
            MainApp app = (MainApp) this;
            component.injectMainApp();
        }
        super.onCreate();
    }
}
