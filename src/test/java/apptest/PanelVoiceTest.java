/*
 * Drives voice input through the mic button. The first press without the record permission only
 * starts the permission activity. Once the permission is granted, each press creates a speech
 * recognizer, whose shadow the test fetches and feeds callbacks. Results are built by results()
 * under the key the recognizer API uses, and the field text read through PanelsTestSupport shows
 * what the keyboard committed.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Voice input through the system speech recognizer (Robolectric's shadow stands in for the recognition service). */
public class PanelVoiceTest extends AppTest {
    @Test
    public void recognisedWordsGoIntoTheField() {
        PanelsTestSupport k = new PanelsTestSupport();
        Application app = RuntimeEnvironment.getApplication();
        // without the microphone permission the app's permission screen opens instead
        k.b().micButton.performClick();
        Intent asked = shadowOf(app).getNextStartedActivity();
        // The started intent carries the audioPermission extra, which is how the permission screen
        // is recognised here.
        assertTrue(asked.hasExtra("audioPermission"));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        k.b().micButton.performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnReadyForSpeech(new Bundle());
        assertEquals("Start speaking...", k.b().speechStatusText.getText().toString());
        // partial hypotheses show while speaking; the final result takes their place
        recognizer.triggerOnPartialResults(results("hello"));
        recognizer.triggerOnResults(results("hello world"));
        // Only the final result is committed; the partial "hello" adds nothing to the field.
        assertEquals("hello world", k.text());
        assertEquals(View.INVISIBLE, k.b().speechStatusText.getVisibility());

        // a fancy font picked from the font list applies to dictated words too
        k.b().fontButton.performClick();
        k.tapRow(k.b().rvFonts, 1);
        // Read after tapRow has laid the list out, so row 1's view holder exists.
        String sample = PanelsTestSupport.rowText(k.b().rvFonts, 1);
        k.b().micButton.performClick();
        // Each press creates a new recognizer, so the shadow is fetched again instead of the first
        // one being reused.
        recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnResults(results(" abcd"));
        // The expected text keeps the leading space of " abcd" plain, while the letters come out
        // as the font's row 1 sample shows them.
        assertEquals("hello world " + sample, k.text());
    }

    /**
     * Each argument becomes one hypothesis in the result list, in the order given.
     */
    static Bundle results(String... words) {
        Bundle b = new Bundle();
        b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        return b;
    }
}
