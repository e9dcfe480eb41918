/*
 * Builds a live keyboard session for the panel tests. An activity hosts an EditText that accepts
 * images, the KeyboardIME service is created, and its input view is added to a window. The service
 * is bound to the field's input connection before any test step runs. Tests then act through type,
 * which sends touches to key centres, and tapRow, which lays the view out so that list rows exist
 * before they are clicked. The received lists fill in order as images arrive and are never
 * cleared, so their indexes count every image sent in one test.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowViewRootImpl;

import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

/** Starts KeyboardIME as the system does, bound to a real EditText of an activity. */
final class PanelsTestSupport extends MainLooperSupport {
    /**
     * Created after the field and its input connection, and its input view is attached to the same
     * activity's window manager.
     */
    final KeyboardIME ime;
    final EditText field;
    /**
     * Filled by the field's onCreateInputConnection, then passed to both startInput and
     * onStartInputView.
     */
    final EditorInfo info = new EditorInfo();
    /** The images the field received through commitContent, and their content URIs. */
    final List<byte[]> received = new ArrayList<>();
    final List<Uri> receivedUris = new ArrayList<>();

    PanelsTestSupport() {
        TestServer.start();
        // the field belongs to another app: its activity is never resumed in this app's process (a resumed
        // activity of the app itself would put the keyboard in its test mode)
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().visible().get();
        field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        activity.setContentView(field);
        field.requestFocus();
        // the field's window has focus as on a device, so the key events the keyboard sends reach the field
        ((ShadowViewRootImpl) Shadow.extract(field.getRootView().getParent())).callWindowFocusChanged(true);
        // the field takes images, as a messaging app's does (GIFs and stickers arrive here)
        field.setOnReceiveContentListener(new String[]{"image/*"}, (view, payload) -> {
            // Only the first clip item is read: one image per commit.
            Uri uri = payload.getClip().getItemAt(0).getUri();
            try {
                InputStream in = view.getContext().getContentResolver().openInputStream(uri);
                // The bytes are read in full before the stream is closed, so a failing close below
                // loses no data.
                received.add(in.readAllBytes());
                receivedUris.add(uri);
                try {
                    in.close();
                } catch (Exception | Error e) {
                    // Robolectric's fd release needs --add-opens java.base/java.io on JDK 17; reading was complete
                }
            } catch (IOException e) {
                // An unreadable URI fails the test at once, instead of leaving received short.
                throw new AssertionError(e);
            }
            // Returning null tells the framework that the whole payload was consumed.
            return null;
        });
        InputConnection ic = field.onCreateInputConnection(info);
        // The keyboard takes the target app's package from info; here it is the activity's
        // package.
        info.packageName = activity.getPackageName();
        ime = Robolectric.buildService(KeyboardIME.class).create().get();
        View inputView = ime.onCreateInputView();
        // The input view in a window of its own (as the system shows it), so that lists lay out their rows.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(1080, 1500,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 0);
        // FLAG_NOT_FOCUSABLE leaves window focus with the field's window, so the keyboard's key
        // events still reach the field.
        activity.getWindowManager().addView(inputView, lp);
        InputMethod im = (InputMethod) ime.onCreateInputMethodInterface();
        // startInput hands over the field's connection before onStartInputView runs, so the view
        // starts with a connection to commit into.
        im.startInput(ic, info);
        ime.onStartInputView(info, false);
        // Lets queued main-thread work from creation finish before the first test step.
        idle();
    }

    /** The device is on Wi-Fi (the GIF panel and the dictionary download check for it). */
    void wifi() {
        ConnectivityManager cm = (ConnectivityManager) ime.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Attaches the Wi-Fi transport to the capabilities of the currently active network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }



    MainKeyboardBinding b() {
        // Read from the service on every call, so tests always see the binding it currently holds.
        return (MainKeyboardBinding) ime.binding;
    }

    /** Lays the input view out at a phone's size so lists create their rows. */
    void layout() {
        View root = b().getRoot().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        // The same 1080 by 1500 size as the window, so rows are created as they would be there.
        root.layout(0, 0, 1080, 1500);
        idle();
    }

    /** Taps row [position] of a list. */
    void tapRow(RecyclerView list, int position) {
        // The first layout gives the list its size so that scrolling works; the second binds the
        // rows around the target position.
        layout();
        list.scrollToPosition(position);
        layout();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position past the adapter's items, or one with no bound row, ends the test with this
        // error.
        if (holder == null) throw new AssertionError("no row " + position);
        holder.itemView.performClick();
        // Runs the click's main-thread work before the caller checks the results.
        idle();
    }

    /** The text a list row shows (a text view, or the first text view in it). */
    static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        View v = holder.itemView;
        while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(0);
        return ((TextView) v).getText().toString();
    }

    /** Types [keys] by touching the keys of the keyboard view, as a finger does ('\b' = delete). */
    void type(String keys) {
        MainKeyboard view = b().mainKeyboard;
        for (char c : keys.toCharArray()) {
            // A backslash-b character maps to -5, the code looked for on the delete key; any other
            // character uses its own char value, so "a" looks for code 97.
            int code = c == '\b' ? -5 : c;
            KeyboardLayout.Key key = null;
            for (KeyboardLayout.Key k : ime.keyboard.getKeys()) {
                // There is no break, so if several keys share a code, the last one found is
                // touched.
                if (k.getCode() == code) key = k;
            }
            if (key == null) throw new AssertionError("no key " + c);
            float x = key.getX() + key.getWidth() / 2f;
            float y = key.getY() + key.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
            // Both events share the down time t; the up event's own time is t + 100, a press of
            // 100 ms.
            MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0);
            view.onTouchEvent(down);
            view.onTouchEvent(up);
            down.recycle();
            up.recycle();
            // Idles after every key, so the keyboard finishes one touch, including its suggestion
            // updates, before the next touch.
            idle();
        }
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    String text() {
        return field.getText().toString();
    }
}
