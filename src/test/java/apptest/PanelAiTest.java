/*
 * Runs the keyboard's AI answer and translate actions against the credits server. The test seeds
 * two credits over HTTP for a fixed ANDROID_ID. Each action must then lower the count by one, both
 * in the "aichatbot_availableCredit" preference and on the server, until a third action ends with
 * the exhausted toast. waitForCredits advances the main looper while polling that preference, and
 * credits talks to the server directly.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** AI chat and translation from the keyboard, spending the device's AI credits kept by the credits server. */
public class PanelAiTest extends AppTest {
    @Test
    public void aiChatAndTranslateSpendCreditsUntilNoneAreLeft() throws Exception {
        PanelsTestSupport k = new PanelsTestSupport();
        k.wifi();
        // The fixed ANDROID_ID matches the device_id that credits() sends, so the app and the test
        // address the same server record.
        Settings.Secure.putString(k.ime.getContentResolver(), Settings.Secure.ANDROID_ID, "panels-ai-device");
        // the device earned two credits earlier (by rewarded ads, kept by the credits server)
        credits("POST", "device_id=panels-ai-device&credits=2");
        k.type("hello there");

        k.b().aiButton.performClick();
        assertEquals(View.VISIBLE, k.b().aiMenuLayout.getVisibility());
        String answer = "You wrote 2 words: hello there";
        // the answer is typed into the card letter by letter; then a credit is spent
        waitForCredits(k, 1);
        assertEquals(answer, k.b().resultTextView.getText().toString());
        assertTrue(credits("GET", null).contains("\"available_credits\":1"));
        // the answer takes the place of the field's whole text, wherever the cursor is
        k.field.setSelection(5);
        k.b().resultUse.performClick();
        assertEquals(answer, k.text());

        // translating spends one too, although the translation service's base URL is a hidden string,
        // so the request cannot be made and the card shows the error
        k.b().translateButton.performClick();
        waitForCredits(k, 0);
        assertTrue(k.b().resultTextView.getText().toString().startsWith("Error: "));
        // The failed translation leaves the field text as the AI answer left it.
        assertEquals(answer, k.text());

        // none left: the next answer ends on the exhausted message
        k.b().aiButton.performClick();
        // The credit count is already 0 and will not change, so this wait polls for any toast
        // instead.
        PanelsTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ShadowToast.getTextOfLatestToast() != null;
        });
        assertEquals("Your Credit limit Exhausted, You can increase the credit limit by Watching Ad or Get premium",
                ShadowToast.getTextOfLatestToast());
        assertTrue(credits("GET", null).contains("\"available_credits\":0"));
    }

    /**
     * Polls until the stored credit equals expected. The -1 default stops a missing preference
     * from matching 0. Each pass advances 500 ms of looper time so the timed, letter-by-letter
     * typing can progress.
     */
    static void waitForCredits(PanelsTestSupport k, long expected) {
        PanelsTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return k.ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).getLong("aichatbot_availableCredit", -1) == expected;
        });
    }

    /** The credits server's record of this device (set as an earlier rewarded ad would, or read). */
    static String credits(String method, String form) throws Exception {
        // The base URL comes from the url.api system property and must end with a slash, because
        // the paths are appended directly. With no form the method reads the device record; with a
        // form it sends a form-encoded update.
        String base = System.getProperty("url.api");
        URL url = new URL(form == null ? base + "credits?device_id=panels-ai-device" : base + "credits/update");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the response sends the request, and HttpURLConnection throws on an error status,
        // so a failed update fails the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
