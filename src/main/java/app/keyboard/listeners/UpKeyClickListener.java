/*
 * Handles two keyboard clicks for a KeyboardIME by action code. Code 0 moves the cursor up by
 * sending a D-pad key event through the current input connection. Any other code opens
 * BottomNavbarActivity with the CustomThemeActivity flag but no currentItem extra, and this launch
 * is refused with a toast while MainApp.isInForeground is true.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

public final /* synthetic */ class UpKeyClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ KeyboardIME ime;

    public /* synthetic */ UpKeyClickListener(KeyboardIME keyboardIME, int i) {
        this.action = i;
        this.ime = keyboardIME;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        KeyboardIME ime = this.ime;
        switch (i) {
            case 0:
                KProperty<Object>[] $$delegatedProperties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                // The first argument 0 is KeyEvent.ACTION_DOWN. Only the down event is sent, and
                // nothing is sent when no input connection is bound.
                final KeyEvent keyEventUp = new KeyEvent(0, KeyEvent.KEYCODE_DPAD_UP);
                InputConnection inputConnection = ime.getCurrentInputConnection();

                if (inputConnection != null) {
                    inputConnection.sendKeyEvent(keyEventUp);
                }
                break;
            default:
                KProperty<Object>[] $$delegatedProperties3 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    // skipNextAd is set and the keyboard is hidden before the start. The flags
                    // 268468224 are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, since
                    // starting an activity from the IME service needs NEW_TASK.
                    AppOpenManager.skipNextAd = true;
                    ime.requestHideSelf(0);
                    Intent intent = new Intent(ime, BottomNavbarActivity.class);
                    intent.putExtra("CustomThemeActivity", true);
                    intent.addFlags(268468224);
                    ime.startActivity(intent);
                }
                break;
        }
    }
}
