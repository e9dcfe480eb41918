/*
 * Long-pressing the secondary suggestion passes its current text, anchored to the pressed view, to
 * KeyboardIME.showDeletePopup.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;
import android.widget.TextView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class SecondaryTextLongClickListener implements View.OnLongClickListener {
    public final KeyboardIME ime;

    public SecondaryTextLongClickListener(KeyboardIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onLongClick(View v) {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        KeyboardIME keyboardIME = this.ime;
        Intrinsics.checkNotNullParameter(keyboardIME, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");

        TextView textViewSecondarySuggestion = null;
        if(keyboardIME.binding != null){
            textViewSecondarySuggestion = keyboardIME.binding.secondarySuggestionText;

        }
        // With no binding or no secondarySuggestionText view, checkNotNull throws
        // NullPointerException before any popup is shown.
        Intrinsics.checkNotNull(textViewSecondarySuggestion);
        String textToDelete = textViewSecondarySuggestion.getText().toString();
        keyboardIME.showDeletePopup(v, textToDelete);
        // true marks the long press as handled, so the view's click action does not also run.
        return true;
    }
}
