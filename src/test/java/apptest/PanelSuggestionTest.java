/*
 * Tests the suggestion strip over a dictionary obtained the way a user gets it. downloadDictionary
 * switches on word prediction in the settings activity, accepts the download dialog, polls until
 * the keyboard service holds a word database, and then turns on suggestions while typing. Each
 * test types through PanelsTestSupport's simulated key touches and reads the strip's primary,
 * secondary and tertiary views or the sentence view wordView. Learned words and saved sentences
 * are written in the background, so the tests poll the word table or the sentences table through
 * waitFor before relying on them.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.autoComplete.SentenceDatabase;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/** Word suggestions from the dictionary the settings screen downloads, learned words, sentence autocomplete. */
public class PanelSuggestionTest extends AppTest {
    @Test
    public void suggestionsWhileTypingFromTheDownloadedDictionary() {
        PanelsTestSupport k = new PanelsTestSupport();
        downloadDictionary(k);
        k.type("hel");
        assertEquals("hello", primary(k));
        assertEquals("help", k.b().secondaryWordView.getText().toString());
        assertEquals(View.VISIBLE, k.b().suggestionsLayout.getVisibility());
        k.b().primaryWordView.performClick();
        // Committing a suggestion replaces the typed prefix and appends a space, so the field
        // holds "hello " and not "hel".
        assertEquals("hello ", k.text());

        // no word starts with "helo": the closest dictionary word (within two edits) is offered
        k.type("helo");
        // The closest-match result may come after the key event has been handled, so the strip is
        // polled instead of read once.
        PanelsTestSupport.waitFor(() -> "hello".equals(primary(k)));
        k.b().primaryWordView.performClick();
        assertEquals("hello hello ", k.text());
    }

    @Test
    public void theStripOffersTheTwoWordsItsListenersCommit() {
        PanelsTestSupport k = new PanelsTestSupport();
        downloadDictionary(k);
        // "mo" has three prefix matches (more, morning, most): only the first two are offered
        k.type("mo");
        assertEquals("more", primary(k));
        assertEquals("morning", k.b().secondaryWordView.getText().toString());
        // The third slot stays empty and hidden even though a third prefix match exists.
        assertEquals("", k.b().tertiaryWordView.getText().toString());
        assertNotEquals(View.VISIBLE, k.b().tertiaryWordView.getVisibility());
        k.b().secondaryWordView.performClick();
        assertEquals("morning ", k.text());
    }

    @Test
    public void typedWordsAreLearnedAndCanBeRemoved() {
        PanelsTestSupport k = new PanelsTestSupport();
        downloadDictionary(k);
        // The trailing space ends the word, and ending it is what has it stored among the learned
        // words.
        k.type("zorblax ");
        // Polls until exactly one row of the word table has english equal to zorblax; learning
        // does not finish within the key handling.
        PanelsTestSupport.waitFor(() -> DatabaseUtils.queryNumEntries(k.ime.wordDatabase.database, "word", "english='zorblax'") == 1);
        k.type("zor");
        assertEquals("zorblax", primary(k));
        // a long press on the suggestion offers to remove the word from the dictionary
        k.b().primaryWordView.performLongClick();
        k.ime.popupWindow.getContentView().findViewById(R.id.deleteWordButton).performClick();
        // Three deletes remove "zor", so the prefix is typed fresh and the strip is worked out
        // again after the removal.
        k.type("\b\b\bzor");
        assertNotEquals("zorblax", primary(k));
    }

    @Test
    public void sentenceAutocompleteFromSavedSentences() {
        PanelsTestSupport k = new PanelsTestSupport();
        k.type("see you later. ");
        // The sentence is saved in the background, so the sentences table is polled until it holds
        // one row.
        PanelsTestSupport.waitFor(() -> count(SentenceDatabase.Companion.getInstance().query("SELECT * FROM sentences", null)) == 1);
        k.type("see ");
        PanelsTestSupport.waitFor(() -> "you".equals(k.b().wordView.getText().toString()));
        k.b().wordView.performClick();
        // Each tap commits the offered word and moves on to the next word of the saved sentence.
        assertEquals("later.", k.b().wordView.getText().toString());
        k.b().wordView.performClick();
        // Runs of spaces are collapsed because committed words may bring their own spacing; only
        // the words and their order are checked.
        assertEquals("see you later. see you later.", k.text().trim().replaceAll(" +", " "));
        // the sentence is used up: no more words are offered
        k.b().wordView.performClick();
        assertEquals("", k.b().wordView.getText().toString());
    }

    @Test
    public void aPickedSecondSuggestionIsOfferedBySentenceAutocomplete() {
        PanelsTestSupport k = new PanelsTestSupport();
        downloadDictionary(k);
        // After "see ", typing "hel" puts help in the second slot, as in the first test.
        k.type("see hel");
        assertEquals("help", k.b().secondaryWordView.getText().toString());
        k.b().secondaryWordView.performClick();
        k.type(". see ");
        // Polls until help is offered after "see ", which happens only if the sentence ended by
        // the typed period kept the picked suggestion.
        PanelsTestSupport.waitFor(() -> "help".equals(k.b().wordView.getText().toString()));
    }

    /**
     * The count is read first, and the cursor is closed in every case, so repeated polls inside
     * waitFor leave no cursor open.
     */
    static int count(Cursor c) {
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    static String primary(PanelsTestSupport k) {
        return k.b().primaryWordView.getText().toString();
    }

    /** The settings screen's word prediction switch offers the download (the keyboard opens the file when told), then
     *  its suggestions switch turns suggestions on. */
    static void downloadDictionary(PanelsTestSupport k) {
        // Set before the settings screen opens, because the download checks the connection.
        k.wifi();
        PreferenceScreenActivity settings = Robolectric.buildActivity(PreferenceScreenActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.wordPredictionToggle)).setChecked(true);
        // Runs the main looper so the dialog opened by the toggle is showing before it is looked
        // up.
        PanelsTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The button is found by its text anywhere in the dialog's view tree. If none matches, the
        // click throws here and the test fails.
        button(dialog.getWindow().getDecorView(), "Download").performClick();
        // Each poll advances the main looper by 250 ms, more than the 200 ms delay, so a single
        // poll can already see the database.
        PanelsTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // the broadcast waits 200 ms
            return k.ime.wordDatabase != null;
        });
        // and suggestions while typing, over the dictionary now on the device
        ((SwitchButton) settings.findViewById(R.id.suggestionOnKeypressToggle)).setChecked(true);
        PanelsTestSupport.idle();
    }

    static View button(View v, String text) {
        // Searches depth first: a Button with the given text is returned before its siblings are
        // searched, and null comes back when no descendant matches.
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
