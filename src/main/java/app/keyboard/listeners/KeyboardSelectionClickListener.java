/*
 * Handles a click on one of three keyboard actions, picked by the action code given at
 * construction. Action 0 selects all text in the focused editor. Action 1 hands off to the input
 * method's mode switch. Any other value hides the suggestion strip and shows the AI panel in the
 * keyboard's view binding. If the input connection or the binding is null, that part of the work
 * is skipped rather than failing.
 */
package app.keyboard.listeners;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;

public final class KeyboardSelectionClickListener implements View.OnClickListener {
    public final KeyboardIME ime;
    public final int action;

    public KeyboardSelectionClickListener(KeyboardIME ime, int action) {
        this.ime = ime;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // The length comes from the editor's extracted text. A null connection, extracted
                // text or text gives 0; for example, an editor holding "hello" gives 5, and the
                // range 0 to 5 is selected.
                InputConnection currentInputConnection = this.ime.getCurrentInputConnection();
                ExtractedText extractedText;
                CharSequence charSequence;
                int length;
                if (currentInputConnection != null
                        && (extractedText = currentInputConnection.getExtractedText(new ExtractedTextRequest(), 0)) != null
                        && (charSequence = extractedText.text) != null) {
                    length = charSequence.length();
                } else {
                    length = 0;
                }
                // When the length is 0, nothing is selected. The connection is fetched again and
                // null-checked before the selection is set.
                if (length > 0) {
                    InputConnection currentInputConnection2 = this.ime.getCurrentInputConnection();
                    if (currentInputConnection2 != null) {
                        currentInputConnection2.setSelection(0, length);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.ime.onSwitchMode();
                return;
            default:
                KeyboardIME ime = this.ime;
                // The binding is cast to MainKeyboardBinding and null-checked at each read, so a
                // keyboard with no binding leaves both views untouched.
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) ime.binding;
                LinearLayout linearLayout = mainKeyboardBinding != null ? mainKeyboardBinding.suggestionLayout : null;
                if (linearLayout != null) {
                    ViewUtilsKt.hide(linearLayout);
                }
                MainKeyboardBinding mainKeyboardBinding2 = (MainKeyboardBinding) ime.binding;
                ConstraintLayout constraintLayout = mainKeyboardBinding2 != null ? mainKeyboardBinding2.aiLayout : null;
                if (constraintLayout != null) {
                    // suggestionLayout is hidden first and aiLayout shown after it, so the AI
                    // panel is the one of the two left visible.
                    ViewUtilsKt.show(constraintLayout);
                    return;
                }
                return;
        }
    }
}
