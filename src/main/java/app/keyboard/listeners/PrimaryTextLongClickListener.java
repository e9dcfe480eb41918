package app.keyboard.listeners;

import android.view.View;
import android.widget.TextView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

/**
 * A long press on the predicted word opens the IME delete popup for that word.
 */
public final class PrimaryTextLongClickListener implements View.OnLongClickListener {
    public final KeyboardIME ime;

    public PrimaryTextLongClickListener(KeyboardIME ime) {
        this.ime = ime;
    }

    @Override
    public final boolean onLongClick(View v) {
        vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
        KeyboardIME keyboardIME = this.ime;
        pg.j_2.f("this$0", keyboardIME);
        pg.j_2.e("it", v);

        TextView textViewPredictedWord = null;
        if(keyboardIME.binding != null){
            textViewPredictedWord = keyboardIME.binding.predictedWordText;

        }
        // A null binding or view stops the handler before the popup opens.
        pg.j_2.c(textViewPredictedWord);
        String textToDelete = textViewPredictedWord.getText().toString();
        keyboardIME.showDeletePopup(v, textToDelete);
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
