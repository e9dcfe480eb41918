/*
 * Long-pressing the predicted word hands its current text, with the pressed view as anchor, to
 * KeyboardIME.showDeletePopup.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;
import android.widget.TextView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class PrimaryTextLongClickListener implements View.OnLongClickListener {
    public final KeyboardIME ime;

    public PrimaryTextLongClickListener(KeyboardIME ime) {
        this.ime = ime;
    }

    @Override
    public final boolean onLongClick(View v) {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        KeyboardIME keyboardIME = this.ime;
        Intrinsics.checkNotNullParameter(keyboardIME, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");

        TextView textViewPredictedWord = null;
        if(keyboardIME.binding != null){
            textViewPredictedWord = keyboardIME.binding.predictedWordText;

        }
        // A null binding or a missing predictedWordText makes checkNotNull throw
        // NullPointerException, so no popup opens.
        Intrinsics.checkNotNull(textViewPredictedWord);
        String textToDelete = textViewPredictedWord.getText().toString();
        keyboardIME.showDeletePopup(v, textToDelete);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
