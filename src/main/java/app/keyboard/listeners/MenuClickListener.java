/*
 * Handles four menu clicks on a KeyboardIME, chosen by the action code. Codes 0 and 2 open
 * BottomNavbarActivity, with the CameFromIME flag or with CustomThemeActivity and currentItem 2,
 * unless MainApp.isInForeground is true, in which case a toast is shown. Code 1 selects all text
 * in the focused field. Any other code replaces the search layout with the snap-text layout and
 * clears its text.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;

public final /* synthetic */ class MenuClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ KeyboardIME ime;

    public /* synthetic */ MenuClickListener(KeyboardIME keyboardIME, int i) {
        this.action = i;
        this.ime = keyboardIME;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;

        KeyboardIME ime = this.ime;
        // length starts at 0, so a missing input connection, snapshot or text leaves it at 0 and
        // the selection step is skipped.
        int length = 0;
        switch (i) {
            case 0:
                KProperty<Object>[] $$delegatedProperties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    // The keyboard is hidden before the launch. 268468224 is
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, and NEW_TASK is needed
                    // because the IME is a service, not an activity.
                    ime.requestHideSelf(0);
                    AppOpenManager.skipNextAd = true;
                    Intent intent2 = new Intent(ime, BottomNavbarActivity.class);
                    intent2.addFlags(268468224);
                    intent2.putExtra("CameFromIME", true);
                    ime.startActivity(intent2);
                }
                break;
            case 1:
                final KProperty<Object>[] $$delegatedProperties2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                InputConnection inputConnection = ime.getCurrentInputConnection();
                if (inputConnection != null) {
                    // The snapshot's text length sets the selection end. For example, for text
                    // "hello" the length is 5 and the selection becomes 0 to 5, covering all five
                    // characters.
                    ExtractedText extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);

                    if (extractedText != null && extractedText.text != null) {
                        length = extractedText.text.length();
                    }
                }

                if (length > 0) {
                    InputConnection currentInputConnection2 = ime.getCurrentInputConnection();
                    if (currentInputConnection2 != null) {
                        currentInputConnection2.setSelection(0, length);
                    }
                }
                break;
            case 2:
                KProperty<Object>[] $$delegatedProperties3 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                } else {
                    ime.requestHideSelf(0);
                    AppOpenManager.skipNextAd = true;
                    Intent intent3 = new Intent(ime, BottomNavbarActivity.class);
                    intent3.putExtra("CustomThemeActivity", true);
                    // currentItem 2 here differs from the 4 that KeyNavClickListener passes, so
                    // the two clicks open BottomNavbarActivity with different values.
                    intent3.putExtra("currentItem", 2);
                    intent3.addFlags(268468224);
                    ime.startActivity(intent3);
                }
                break;
            // Any code other than 0, 1 and 2 lands here. ime.binding is re-read and null-checked
            // for each of the three steps, so a null binding skips them all, and a binding lacking
            // one view skips only that view's step.
            default:
                final KProperty<Object>[] $$delegatedProperties5 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");

                final MainKeyboardBinding bind = (MainKeyboardBinding) ime.binding;
                if (bind != null) {
                    LinearLayout searchLayout = bind.searchLayout;
                    if (searchLayout != null) { ViewUtilsKt.hide(searchLayout); }
                }

                final MainKeyboardBinding bind2 = (MainKeyboardBinding) ime.binding;
                if (bind2 != null) {
                    ConstraintLayout snapTextLayout = bind2.snapTextLayout;
                    if (snapTextLayout != null) { ViewUtilsKt.show2(snapTextLayout); }
                }

                final MainKeyboardBinding bind3 = (MainKeyboardBinding) ime.binding;
                TextView editText7 = null;
                if (bind3 != null) {
                    editText7 = bind3.snapText;
                }
                // snapText is emptied after its layout is shown, so the snap-text panel opens
                // blank.
                if (editText7 != null) { editText7.setText(""); }

                break;
        }
    }
}
