/*
 * Puts the keyboard's secondary suggestion in place of the word being typed, then resets the
 * suggestion strip. A click clears the word preview and resets the AI state. It then deletes the
 * typed word before the cursor and commits the secondary word view's text plus a space. Next it
 * rebuilds the running sentence from the lowercased secondarySuggestion, records completedWord
 * from the suggestion and the stored letter, and finally blanks and hides all four word views and
 * empties the shared suggestion list. currentWord's length must be read for the deletion before
 * currentWord is reassigned.
 */
package app.keyboard.listeners;

import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import java.util.Locale;

import app.databinding.MainKeyboardBinding;
import app.helper.KeyboardSetup;
import app.di2.ViewUtilsKt;

public final class SecondarySuggestionClickListener implements View.OnClickListener {
    public final KeyboardIME ime;
    /**
     * This letter goes only into completedWord; it is never sent to the editor.
     */
    public final char letter;

    public SecondarySuggestionClickListener(KeyboardIME ime, char letter) {
        this.ime = ime;
        this.letter = letter;
    }

    @Override
    public final void onClick(View it) {
        String string;
        CharSequence text;
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        TextView textView8;
        TextView textView9;
        TextView textView10;
        KeyboardIME ime = this.ime;
        MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) ime.binding;
        TextView textView11 = mainKeyboardBinding != null ? mainKeyboardBinding.wordView : null;
        if (textView11 != null) {
            textView11.setText("");
        }
        // The column count, pending words and AI views are reset before the editor's text is
        // touched.
        ime.columnCount = 1;
        ime.pendingWords = null;
        ime.updateAiViews(false);
        // Replace the word being typed with the chosen suggestion.
        InputConnection currentInputConnection = ime.getCurrentInputConnection();
        if (currentInputConnection != null) {
            // Removes currentWord.length() characters before the cursor and none after; for
            // example, typed "wor" removes 3. This has to happen while currentWord still holds the
            // typed word.
            currentInputConnection.deleteSurroundingText(ime.currentWord.length(), 0);
        }
        InputConnection currentInputConnection2 = ime.getCurrentInputConnection();
        if (currentInputConnection2 != null) {
            MainKeyboardBinding mainKeyboardBinding2 = (MainKeyboardBinding) ime.binding;
            StringBuilder sb = new StringBuilder();
            // The committed text comes from secondaryWordView, while the sentence below uses
            // ime.secondarySuggestion. A null binding, view or text leaves string null, which
            // StringBuilder.append writes as "null".
            if (mainKeyboardBinding2 == null || (textView10 = mainKeyboardBinding2.secondaryWordView) == null || (text = textView10.getText()) == null) {
                string = null;
            } else {
                string = text.toString();
            }
            sb.append(string);
            sb.append(" ");
            // A newCursorPosition of 1 places the cursor after the committed word and its trailing
            // space.
            currentInputConnection2.commitText(sb.toString(), 1);
        }
        MainKeyboardBinding mainKeyboardBinding3 = (MainKeyboardBinding) ime.binding;
        // currentWord briefly holds the committed suggestion to build completedWord;
        // String.valueOf renders null text as "null".
        ime.currentWord = String.valueOf((mainKeyboardBinding3 == null || (textView9 = mainKeyboardBinding3.secondaryWordView) == null) ? null : textView9.getText());
        // The sentence is cut at its last space and the lowercased suggestion is added between
        // spaces. For example, "see the wor" with suggestion "World" becomes "see the", then "see
        // the world ". With no space at all, the prefix is "", giving " world ".
        int iC0 = ime.currentSentence.lastIndexOf(' ');
        String string2 = iC0 >= 0 ? ime.currentSentence.substring(0, iC0) : "";
        ime.currentSentence = string2;
        String string3 = ime.secondarySuggestion.toLowerCase(Locale.ROOT);
        ime.currentSentence = string2 + " " + string3 + " ";
        // Suggestion followed by the letter, e.g. "World" and 's' give "Worlds". Emptying
        // currentWord afterwards means the next word is measured from zero.
        StringBuilder append = new StringBuilder().append(ime.currentWord).append(this.letter);
        String string4 = append.toString();
        ime.completedWord = string4;
        ime.currentWord = "";
        MainKeyboardBinding mainKeyboardBinding4 = (MainKeyboardBinding) ime.binding;
        // Texts are cleared before the views are hidden. Each lookup reads ime.binding again and
        // skips a null binding or view.
        TextView textView12 = (mainKeyboardBinding4 == null || (textView8 = mainKeyboardBinding4.secondaryWordView) == null) ? null : textView8;
        if (textView12 != null) {
            textView12.setText("");
        }
        MainKeyboardBinding mainKeyboardBinding5 = (MainKeyboardBinding) ime.binding;
        TextView textView13 = (mainKeyboardBinding5 == null || (textView7 = mainKeyboardBinding5.tertiaryWordView) == null) ? null : textView7;
        if (textView13 != null) {
            textView13.setText("");
        }
        MainKeyboardBinding mainKeyboardBinding6 = (MainKeyboardBinding) ime.binding;
        TextView textView14 = (mainKeyboardBinding6 == null || (textView6 = mainKeyboardBinding6.wordView) == null) ? null : textView6;
        if (textView14 != null) {
            textView14.setText("");
        }
        MainKeyboardBinding mainKeyboardBinding7 = (MainKeyboardBinding) ime.binding;
        TextView textView15 = (mainKeyboardBinding7 == null || (textView5 = mainKeyboardBinding7.primaryWordView) == null) ? null : textView5;
        if (textView15 != null) {
            textView15.setText("");
        }
        MainKeyboardBinding mainKeyboardBinding8 = (MainKeyboardBinding) ime.binding;
        if (mainKeyboardBinding8 != null && (textView4 = mainKeyboardBinding8.secondaryWordView) != null) {
            ViewUtilsKt.hide(textView4);
        }
        MainKeyboardBinding mainKeyboardBinding9 = (MainKeyboardBinding) ime.binding;
        if (mainKeyboardBinding9 != null && (textView3 = mainKeyboardBinding9.tertiaryWordView) != null) {
            ViewUtilsKt.hide(textView3);
        }
        MainKeyboardBinding mainKeyboardBinding10 = (MainKeyboardBinding) ime.binding;
        if (mainKeyboardBinding10 != null && (textView2 = mainKeyboardBinding10.wordView) != null) {
            ViewUtilsKt.hide(textView2);
        }
        MainKeyboardBinding mainKeyboardBinding11 = (MainKeyboardBinding) ime.binding;
        if (mainKeyboardBinding11 != null && (textView = mainKeyboardBinding11.primaryWordView) != null) {
            ViewUtilsKt.hide(textView);
        }
        // The shared static KeyboardSetup.suggestions list is cleared after the views are reset.
        KeyboardSetup.suggestions.clear();
    }
}
