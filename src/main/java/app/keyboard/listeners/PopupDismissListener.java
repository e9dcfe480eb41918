package app.keyboard.listeners;

import android.widget.PopupWindow;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

/**
 * Dismissal needs no cleanup. The handler only reads KeyboardIME.PROPERTIES.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
    }
}
