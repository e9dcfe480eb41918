/*
 * Helpers for tests that reach the custom theme screen as a user does and bind the app's
 * KeyboardIME to a text field. device prepares what every path needs. openFromHub goes from
 * BottomNavbarActivity through Settings to CustomThemeActivity. tab, pager and list find the
 * RecyclerView on the ViewPager2 page that shows, and tapRow clicks its rows. The nested Keyboard
 * creates the IME service, puts its input view in a panel window of the host activity, starts
 * input on a field and touches keys by their coordinates; steps are followed by an idle of the
 * main looper so posted work finishes before a test looks.
 */
package apptest;

import static apptest.StartTestSupport.app;
import static apptest.StartTestSupport.idle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;

/** The custom theme screen as a user reaches it; its lists come from the stand-in server. */
final class CustomTestSupport {
    private CustomTestSupport() {
    }

    /**
     * This is the app's preferences file MySF, where tests read back key_sound and other keyboard
     * settings.
     */
    static SharedPreferences prefs() {
        return app().getSharedPreferences("MySF", Context.MODE_PRIVATE);
    }

    /**
     * The stand-in server up, a phone's screen (Robolectric's default leaves the tab pages a few
     * pixels high), the device id a device has, and this keyboard on and picked (else the hub first
     * sends the user to its setup).
     */
    static void device() {
        // device runs several times in one test, since openFromHub and every Keyboard constructor
        // call it.
        TestServer.start();
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        StartTestSupport.enableKeyboard();
        StartTestSupport.selectKeyboard();
    }

    /** The main hub: Settings, then "Create themes". */
    @SuppressWarnings("unchecked")
    static ActivityController<CustomThemeActivity> openFromHub() {
        device();
        ActivityController<BottomNavbarActivity> hub = Robolectric.buildActivity(BottomNavbarActivity.class).setup();
        StartTestSupport.tap(hub.get(), "settings");
        StartTestSupport.tap(hub.get(), "createThemesSettings");
        // The unchecked cast holds because follow is given CustomThemeActivity.class, while its
        // result is only typed as some Activity.
        return (ActivityController<CustomThemeActivity>) StartTestSupport.follow(hub, CustomThemeActivity.class);
    }

    /** Taps tab [index] (0 BG, 1 Button, 2 Effect, 3 Fonts, 4 Sound); its list once it has rows. */
    static RecyclerView tab(Activity a, int index) {
        ((TabLayout) StartTestSupport.view(a, "tabLayout")).getTabAt(index).select();
        // Selecting a tab only starts the page change. Waiting until the pager reports that index
        // and its list has rows keeps a caller from getting the previous page's list.
        StartTestSupport.waitFor(() -> pager(a).getCurrentItem() == index && list(a) != null);
        return list(a);
    }

    static ViewPager2 pager(Activity a) {
        return (ViewPager2) StartTestSupport.view(a, "viewPager");
    }

    /** The list of the tab that shows, once it has rows (else null). */
    static RecyclerView list(Activity a) {
        // Requesting a layout and idling lets the pager and the list lay out pending pages, since
        // rows are only bound during layout.
        a.getWindow().getDecorView().requestLayout();
        idle();
        ViewPager2 pager = pager(a);
        // The pager keeps its pages in an inner RecyclerView at child 0, so the current page is
        // that view's item at the current position. It is null while that page is not laid out.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        RecyclerView found = page == null ? null : firstList(page);
        // A list with no adapter or with zero items counts as not ready, so a waitFor on list
        // keeps polling until the tab's rows arrive.
        return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 0 ? found : null;
    }

    /**
     * Depth-first search over children in order; it returns the first RecyclerView found, which
     * may be the page itself.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Taps row [position] of a list. */
    static void tapRow(Activity a, RecyclerView list, int position) {
        // Scrolling only requests a layout. Calling list(a) runs that layout, so the row at
        // position gets a view holder before it is looked up.
        list.scrollToPosition(position);
        list(a);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // performClick returns false when the row has no click listener, so a row without one
        // fails the test here, as does a row still unbound.
        if (holder == null || !holder.itemView.performClick()) throw new AssertionError("no row " + position + " to tap");
        idle();
    }

    /** The keyboard as the system shows it for a text field. */
    static final class Keyboard {
        /**
         * This service instance is built by Robolectric; its binding and keyboard fields are read
         * directly by the methods below.
         */
        final KeyboardIME ime;

        /**
         * A keyboard for a new blank activity, with a field of its own.
         */
        Keyboard() {
            this(Robolectric.buildActivity(Activity.class).setup(), null);
        }

        /** For a field of another app: none of this app's screens is in front. */
        static Keyboard inAnotherApp() {
            ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
            Keyboard k = new Keyboard(other, null);
            // The activity is paused only after the keyboard is bound to its field, so input keeps
            // that connection while no screen is resumed.
            other.pause();
            idle();
            return k;
        }

        /** For [field] of the screen [host] (a field of its own when null). */
        Keyboard(ActivityController<? extends Activity> host, EditText field) {
            // device runs first so the server, screen size and keyboard selection are in place
            // before the service is created.
            device();
            Activity activity = host.get();
            // With no field given, the activity's content is replaced by a new EditText, which the
            // assignment also makes the field used below.
            if (field == null) activity.setContentView(field = new EditText(activity));
            field.requestFocus();
            EditorInfo info = new EditorInfo();
            // create runs the service's onCreate before its input view is made.
            ime = Robolectric.buildService(KeyboardIME.class).create().get();
            // the input view in a window of its own, as the system shows it
            activity.getWindowManager().addView(ime.onCreateInputView(), new WindowManager.LayoutParams(1080, 1500,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 0));
            ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
            // startInput above filled info through onCreateInputConnection; the same info goes to
            // onStartInputView, with false marking a fresh start rather than a restart.
            ime.onStartInputView(info, false);
            // the keyboard's own window (Robolectric leaves it unsized) has the input view's size
            View window = ime.getWindow().getWindow().getDecorView();
            // EXACTLY specs force 1080 by 1500 whatever the content asks, matching the panel added
            // above, so views inside report real sizes.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1500);
            idle();
        }

        MainKeyboardBinding b() {
            // The cast assumes the service's input view was inflated as MainKeyboardBinding.
            return (MainKeyboardBinding) ime.binding;
        }

        MainKeyboard keys() {
            return b().mainKeyboard;
        }

        /** Touches the key of [c] as a finger does. */
        void type(char c) {
            // Keys are searched on ime.keyboard, the layout the service holds, and the first key
            // whose code equals the char is touched.
            for (KeyboardLayout.Key key : ime.keyboard.getKeys()) {
                if (key.getCode() != c) continue;
                // The touch lands at the key's center; for example, a key at x 100 with width 96
                // is touched at x 148.
                float x = key.getX() + key.getWidth() / 2f;
                float y = key.getY() + key.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                keys().onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event comes 50 ms after the down at the same point, so it ends on the key
                // the touch began on.
                keys().onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
            // This is reached only when no key on the current layout has that code.
            throw new AssertionError("no key " + c);
        }

        /** The screen draws the keys (the key view loads its key images while drawing). */
        void draw() {
            View v = keys();
            // The canvas is a bitmap the size of the key view. A view not yet laid out has zero
            // width, and createBitmap throws for that.
            v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
            idle();
        }

        /** What the key view draws with (Robolectric's legacy canvas keeps no pixels to look at). */
        Object held(String name) {
            try {
                // getDeclaredField finds only fields declared on MainKeyboard itself. A wrong name
                // fails the test as an AssertionError.
                java.lang.reflect.Field f = MainKeyboard.class.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(keys());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
