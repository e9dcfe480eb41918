/*
 * Replaces the word being typed with the secondary suggestion when tapped. It deletes
 * currentWord's length of text before the cursor, then commits the suggestion followed by a space.
 * It rewrites currentSentence so it ends with the lowercased suggestion, and stores the suggestion
 * plus suffix in completedWord. It then empties and hides the four suggestion views and clears
 * KeyboardSetup.wordList. Every step reads or writes fields on the shared KeyboardIME, so the
 * order of steps below matters.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import app.di2.ViewUtilsKt;
import app.helper.KeyboardSetup;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import java.util.Locale;

public final class WordCommitClickListener implements View.OnClickListener {
    public final KeyboardIME ime;
    /**
     * Appended to completedWord only; the committed text always ends with a plain space.
     */
    public final char suffix;

    public WordCommitClickListener(KeyboardIME ime, char suffix) {
        this.ime = ime;
        this.suffix = suffix;
    }

    @Override
    public void onClick(View v) {
        TextView textView = null;
        TextView leadingView = (ime.binding != null) ? ime.binding.leadingSuggestionText : null;
        if (leadingView != null) {
            leadingView.setText("");
        }
        // The AI state is reset before the text is edited: one column, no pending words, and AI
        // views off.
        ime.columnCount = 1;
        ime.pendingWords = null;
        ime.updateAiViews(false);

        InputConnection inputConnection = ime.getCurrentInputConnection();
        if (inputConnection != null) {
            // Deletes exactly as many characters as currentWord holds, so it must still match the
            // text before the cursor; for "helo" four characters go.
            inputConnection.deleteSurroundingText(ime.currentWord.length(), 0);
        }

        InputConnection commitConnection = ime.getCurrentInputConnection();
        if (commitConnection != null) {
            String suggestion = null;

            if (ime.binding != null ) {
                TextView suggestionView = ime.binding.secondarySuggestionText;
                String suggestionText = null;

                if (suggestionView != null) {
                    CharSequence text = suggestionView.getText();
                    if (text != null) {
                        suggestionText = text.toString();
                    } else {
                        suggestionText = null;
                    }
                }

                suggestion = suggestionText;
            }
            // The view's text plus one space is committed, e.g. "hello" becomes "hello ", with the
            // cursor after it.
            commitConnection.commitText(suggestion + " ", 1);
        }

        String sentencePrefix = null;
        String newWord = null;

        if (ime.binding != null ) {
            TextView wordView = ime.binding.secondarySuggestionText;

            if (wordView != null) {

                CharSequence wordText = wordView.getText();


                if (wordText != null) {
                     newWord = wordText.toString();
                } else {
                    newWord = null;
                }
            } else {
                newWord = null;
            }

        }

        // currentWord briefly holds the suggestion so completedWord can be built from it below.
        ime.currentWord = String.valueOf(newWord);

        // Drops the last word of the sentence: "i am helo" has its last space at 4, giving "i am";
        // a sentence with no space gives "".
        int lastSpace = ime.currentSentence.lastIndexOf(' ');
        if (lastSpace >= 0) {
            String prefix = ime.currentSentence.substring(0, lastSpace);
            Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            sentencePrefix = prefix;
        } else {
            sentencePrefix = "";
        }
        ime.currentSentence = sentencePrefix;

        String secondary = ime.secondarySuggestion;
        Locale locale = Locale.ROOT;
        // This uses the ime.secondarySuggestion field, not the view text; Locale.ROOT keeps
        // lowercasing the same on every device locale.
        String lowerSecondary = secondary.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSecondary, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // With prefix "i am" and suggestion "Hello" the sentence becomes "i am hello "; with an
        // empty prefix it becomes " hello ".
        ime.currentSentence = sentencePrefix + " " + lowerSecondary + " ";

        // For currentWord "Hello" and suffix '.', completedWord is "Hello."; currentWord is then
        // emptied for the next word.
        ime.completedWord = new StringBuilder().append(ime.currentWord).append(suffix).toString();
        ime.currentWord = "";


        // The four suggestion views are emptied first and hidden afterwards, so none of them shows
        // stale text when shown again.
        if (ime.binding != null) {
             textView = ime.binding.predictedWordText;

        }

        if (textView != null) {
            textView.setText("");
        }

        if (ime.binding != null) {
           textView =  ime.binding.secondarySuggestionText;

        }

        if (textView != null) {
            textView.setText("");
        }

        if (ime.binding != null) {
           textView =  ime.binding.leadingSuggestionText;

        }
        if (textView != null) {
            textView.setText("");
        }

        if (ime.binding != null) {
           textView =  ime.binding.trailingSuggestionText;


        }

        if (textView != null) {
            textView.setText("");
        }

        TextView view;
        if (ime.binding != null) {
            view = ime.binding.predictedWordText;

            if (view != null) {
                ViewUtilsKt.hide(view);
            }
        }

        if (ime.binding != null) {
            view = ime.binding.secondarySuggestionText;

            if (view != null) {
                ViewUtilsKt.hide(view);
            }
        }

        if (ime.binding != null) {
            view = ime.binding.leadingSuggestionText;

            if (view != null) {
                ViewUtilsKt.hide(view);
            }
        }

        if (ime.binding != null) {
            view = ime.binding.trailingSuggestionText;

            if (view != null) {
                ViewUtilsKt.hide(view);
            }
        }
        // The shared static word list is cleared as the last step, after every view has been
        // reset.
        KeyboardSetup.wordList.clear();

    }
}
