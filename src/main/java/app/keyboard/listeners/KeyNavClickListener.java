/*
 * Handles three keyboard clicks for a KeyboardIME, chosen by the action code. Code 0 moves the
 * cursor left by sending a D-pad key event through the current input connection. Code 1 opens
 * BottomNavbarActivity with the CustomThemeActivity flag and currentItem 4, and any other code
 * opens PreferenceScreenActivity. Both launches are refused with a toast while
 * MainApp.isInForeground is true; otherwise they hide the keyboard first.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;

public final /* synthetic */ class KeyNavClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ KeyboardIME ime;

    public /* synthetic */ KeyNavClickListener(KeyboardIME keyboardIME, int i) {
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

                // The first argument 0 is KeyEvent.ACTION_DOWN; only this down event is sent, with
                // no matching up event.
                final KeyEvent keyEventLeft = new KeyEvent(0, KeyEvent.KEYCODE_DPAD_LEFT);
                InputConnection inputConnection = ime.getCurrentInputConnection();

                // getCurrentInputConnection returns null when no editor is bound, and the click
                // then does nothing.
                if (inputConnection != null) {
                    inputConnection.sendKeyEvent(keyEventLeft);
                }
                break;
            case 1:
                KProperty<Object>[] $$delegatedProperties3 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    // requestHideSelf(0) asks the input method framework to hide this keyboard,
                    // with no flags, before the activity takes over.
                    ime.requestHideSelf(0);
                    AppOpenManager.skipNextAd = true;
                    Intent intent = new Intent(ime, BottomNavbarActivity.class);
                    intent.putExtra("CustomThemeActivity", true);
                    intent.putExtra("currentItem", 4);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK is
                    // required to start an activity from the IME service, and CLEAR_TASK clears
                    // any existing task the activity joins.
                    intent.addFlags(268468224);
                    ime.startActivity(intent);
                }
                break;
            default:
                KProperty<Object>[] $$delegatedProperties2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    AppOpenManager.skipNextAd = true;
                    ime.requestHideSelf(0);
                    Intent intentPrefSc = new Intent(ime, PreferenceScreenActivity.class);
                    intentPrefSc.addFlags(268468224);
                    ime.startActivity(intentPrefSc);
                }
                break;
        }
    }
}
