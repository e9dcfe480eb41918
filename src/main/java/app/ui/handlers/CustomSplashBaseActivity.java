package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import app.splash.SplashActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomSplashScreen;

public abstract class CustomSplashBaseActivity
        extends SplashActivity
        implements gd.b_2 {
    public volatile dd.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CustomSplashBaseActivity() {
        super();
        addOnContextAvailableListener(new CustomSplashInjectionListener((CustomSplashScreen) this));
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dd.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return cd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
