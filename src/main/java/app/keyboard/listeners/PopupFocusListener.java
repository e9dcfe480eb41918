/*
 * Closes the IME's popup window when the watched view loses focus; gaining focus does nothing.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;
import android.widget.PopupWindow;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class PopupFocusListener implements View.OnFocusChangeListener {

    public final KeyboardIME ime;
    public PopupFocusListener(KeyboardIME ime) {
        this.ime = ime;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        Intrinsics.checkNotNullParameter(ime, "this$0");
        if (!hasFocus) {
            // popupWindow must be set on the IME before focus is lost, or an
            // uninitialized-property exception is thrown instead of dismissing.
            PopupWindow popupWindow = ime.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                throw null;
            }
        }
    }
}
