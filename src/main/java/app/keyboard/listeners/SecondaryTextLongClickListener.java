package app.keyboard.listeners;

import android.view.View;
import android.widget.TextView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

/**
 * A long press on the secondary suggestion opens the delete popup for that word.
 */
public final class SecondaryTextLongClickListener implements View.OnLongClickListener {
    public final KeyboardIME ime;

    public SecondaryTextLongClickListener(KeyboardIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onLongClick(View v) {
        vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
        KeyboardIME keyboardIME = this.ime;
        pg.j_2.f("this$0", keyboardIME);
        pg.j_2.e("it", v);

        TextView textViewSecondarySuggestion = null;
        if(keyboardIME.binding != null){
            textViewSecondarySuggestion = keyboardIME.binding.secondarySuggestionText;

        }
        // A null binding or view stops the handler here.
        pg.j_2.c(textViewSecondarySuggestion);
        String textToDelete = textViewSecondarySuggestion.getText().toString();
        keyboardIME.showDeletePopup(v, textToDelete);
        // true consumes the long press.
        return true;
    }
}
