/*
 * Binds a Robolectric-built KeyboardIME to one EditText and touches its keys by coordinates, for
 * tests and for the launcher alike. The constructor gives the field window focus and hooks the
 * service's privileged operations so hide requests are only counted. It then adds the input view
 * to a panel window of the activity and calls startInput, which replays the system's show steps;
 * hideWindow is the reverse. binding, keys and layout read the service's current views, so after a
 * rebuild they return the new objects. Each touch or click is followed by idle from
 * MainLooperSupport, so work the keyboard posts is done before the caller looks at the field.
 */
package apptest;


import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ImeTracker;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;


import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

/**
 * Starts KeyboardIME as the system does (onCreate, onCreateInputView in a window of its own, startInput on
 * the focused EditText's own InputConnection, then the steps of showWindow: updateFullscreenMode,
 * onStartInputView, onWindowShown) and taps its keys.
 * Also for the launcher: {@code new KeyboardTestSupport(activity, field).type("hello")}.
 */
public final class KeyboardTestSupport extends MainLooperSupport {
    public final Activity activity;
    public final EditText field;
    public final KeyboardIME ime;
    public final InputMethod im;
    /**
     * startInput replaces this, so it always holds the info of the latest start.
     */
    public EditorInfo info;
    /** Times the keyboard asked the system to hide it (requestHideSelf). */
    public int hideRequests;

    /** An activity holding one EditText of [inputType], with the keyboard bound to it. */
    public static KeyboardTestSupport start(int inputType) {
        // setup takes the activity through create, start and resume, so it is shown before the
        // field is added.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        activity.setContentView(field);
        return new KeyboardTestSupport(activity, field);
    }

    /** Creates the keyboard service and binds it to [field] of the shown [activity]. */
    public KeyboardTestSupport(Activity activity, EditText field) {
        TestServer.start();
        this.activity = activity;
        this.field = field;
        field.requestFocus();
        // The field's window has focus as on a device, so the key events the keyboard sends reach the field.
        ShadowViewRootImpl root = Shadow.extract(field.getRootView().getParent());
        root.callWindowFocusChanged(true);
        ime = Robolectric.buildService(KeyboardIME.class).create().get();
        // The system's side of requestHideSelf.
        InputMethodPrivilegedOperations ops = ReflectionHelpers.getField(ime, "mPrivOps");
        ops.set(new IInputMethodPrivilegedOperations.Default() {
            @Override
            public void hideMySoftInput(ImeTracker.Token token, int flags, int reason, AndroidFuture future) {
                hideRequests++;
                // Completing the future lets the caller waiting on it go on.
                future.complete(null);
            }
        });
        View inputView = ime.onCreateInputView();
        // A MATCH_PARENT width and WRAP_CONTENT height let the keyboard set its own height, which
        // the size tests measure. FLAG_NOT_FOCUSABLE keeps focus in the field.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        activity.getWindowManager().addView(inputView, lp);
        // The interface object gives access to the startInput call that the system makes on the
        // service.
        im = (InputMethod) ime.onCreateInputMethodInterface();
        startInput();
    }

    /** The system starts input on the field (again) and shows the keyboard's window. */
    public void startInput() {
        info = new EditorInfo();
        // The package name is the activity's, so the keyboard sees input coming from this app.
        info.packageName = activity.getPackageName();
        im.startInput(field.onCreateInputConnection(info), info);
        // As the system's show request and showWindow do (the IME's own window can't be shown under
        // Robolectric): input shown requested, fullscreen check, views, window shown.
        ReflectionHelpers.setField(ime, "mShowInputRequested", true);
        ime.updateFullscreenMode();
        // The input view's root view is made visible again, undoing hideWindow's GONE, before the
        // view is started.
        binding().getRoot().getRootView().setVisibility(View.VISIBLE);
        ime.onStartInputView(info, false);
        ime.onWindowShown();
        idle();
    }

    /** The system hides the keyboard's window (as its dialog does: the window's view turns GONE). */
    public void hideWindow() {
        binding().getRoot().getRootView().setVisibility(View.GONE);
        ime.onWindowHidden();
        idle();
    }

    public MainKeyboardBinding binding() {
        return (MainKeyboardBinding) ime.binding;
    }

    public MainKeyboard keys() {
        return binding().mainKeyboard;
    }

    public KeyboardLayout layout() {
        // This is always the MainKeyboard's current layout, so a rebuild or a language change
        // shows through.
        return keys().getMKeyboard();
    }

    public String text() {
        return field.getText().toString();
    }

    /** The shown layout's key with [code]. */
    public KeyboardLayout.Key key(int code) {
        for (KeyboardLayout.Key k : layout().getKeys()) if (k.getCode() == code) return k;
        // The message also casts the code to a char to show the letter; for example, 97 shows as
        // a.
        throw new AssertionError("no key " + code + " (" + (char) code + ") on the shown layout");
    }

    /** Puts a finger down on the key with [code] (the preview shows, sound and vibration run). */
    public MotionEvent down(int code) {
        KeyboardLayout.Key k = key(code);
        long t = SystemClock.uptimeMillis();
        // The touch lands at the key's center. For example, a key at x 0 and y 200, 100 wide and
        // 160 high, is touched at 50, 280.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                k.getX() + k.getWidth() / 2f, k.getY() + k.getHeight() / 2f, 0);
        keys().dispatchTouchEvent(down);
        return down;
    }

    /** A short tap on the key with [code]. */
    public void press(int code) {
        MotionEvent down = down(code);
        // The up event comes 80 ms after the down at the same point, so the press ends on the key
        // it began on.
        keys().dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), down.getEventTime() + 80,
                MotionEvent.ACTION_UP, down.getX(), down.getY(), 0));
        idle();
    }

    /** Types [text] key by key; an upper-case letter taps Shift first unless shift is already on. */
    public void type(String text) {
        for (char c : text.toCharArray()) {
            // Shift is key -1 and is pressed only when the shift state is 0. The key is then
            // looked up by the lower-case code, so "Hi" presses -1, h, then i.
            if (Character.isUpperCase(c) && layout().getShiftState() == 0) press(-1);
            press(Character.toLowerCase(c));
        }
    }

    public void click(View view) {
        // performClick runs the view's listener directly, without touch events, and idle lets the
        // work it posts finish.
        view.performClick();
        idle();
    }


}
