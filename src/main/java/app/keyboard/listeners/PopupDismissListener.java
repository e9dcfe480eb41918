/*
 * Dismiss listener for a PopupWindow whose onDismiss takes no action, so closing the popup
 * triggers nothing else.
 */
package app.keyboard.listeners;

import kotlin.reflect.KProperty;

import android.widget.PopupWindow;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
    }
}
