package app.keyboard.listeners;

import base.BaseKeyboardService;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public abstract class InjectedKeyboardService<VB extends j2.a_2>
        extends BaseKeyboardService<VB>
        implements gd.b_2 {
    public volatile dd.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dd.g_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final void onCreate() {
        // inject dependencies only once, before the base service is created
        if (!injected) {
            injected = true;
            ((KeyboardImeCallback)
                    c())
                    .onImeReady((KeyboardIME) this);
        }
        super.onCreate();
    }
}
