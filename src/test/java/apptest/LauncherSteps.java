/*
 * Replays a user's first run against Robolectric activity controllers. Each block of firstRun acts
 * only when the current screen has its type, so the same call works whichever screen the splash
 * led to, and each block hands the screen it reached to the next. keyboard goes from the hub to
 * the test screen and attaches a KeyboardTestSupport to its field. Progress lines go to standard
 * output unless quiet is set.
 */
package apptest;

import static apptest.StartTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.android.controller.ActivityController;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.SetupKeyboardActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StartNowActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.UnlockFeatureActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/** The Launcher's follow and keyboard steps: what a user taps, and what the system does in between. */
final class LauncherSteps {
    private LauncherSteps() {
    }

    /** Tests take the same steps without printing. */
    static boolean quiet;

    private static void print(String line) {
        if (!quiet) System.out.println(line);
    }

    /**
     * From the screen after the splash to the main hub: a language tapped and confirmed by the tick,
     * the keyboard enabled in the system settings and picked, then the unlock (first run) or start
     * screen. Returns the hub.
     */
    static ActivityController<? extends Activity> firstRun(ActivityController<? extends Activity> screen) {
        if (screen.get() instanceof LanguageStartActivity) {
            Activity a = screen.get();
            print("tap: the row \"French\"");
            // A missing "French" row fails at once with a clear message rather than a
            // NullPointerException on the click.
            View row = row(view(a, "rvKeyboardLanguage"), "French");
            if (row == null) throw new AssertionError("no French row");
            row.performClick();
            // idle runs the work the click posted before the screen is printed and the tick is
            // tapped.
            idle();
            print(describe(a));
            print("tap: the tick");
            tap(a, "rightTick");
            screen = follow(screen, SetupKeyboardActivity.class);
            print(describe(screen.get()));
        }
        if (screen.get() instanceof SetupKeyboardActivity) {
            // Advances the clock 600 ms so delayed work the setup screen posted can run.
            // nextStarted then returns the intent it started, or null if it started none, which is
            // printed as "nothing".
            idleFor(600);
            Intent settings = nextStarted();
            print("system: the app opened " + (settings == null ? "nothing" : settings.getAction())
                    + "; the user switches the keyboard on and comes back");
            // enableKeyboard comes before the focus loss and regain that stand for the user coming
            // back, so whatever the screen does on regaining focus finds the keyboard enabled.
            enableKeyboard();
            screen.windowFocusChanged(false);
            screen.windowFocusChanged(true);
            print("tap: btnLetsStart (the system's keyboard picker opens; the user picks this keyboard)");
            tap(screen.get(), "btnLetsStart");
            // The same order is kept for picking the keyboard: select it first, then send the
            // focus pair.
            selectKeyboard();
            screen.windowFocusChanged(false);
            screen.windowFocusChanged(true);
            Intent next = nextStarted();
            // Without a next intent the walk cannot continue from the right screen, so it stops
            // with an error.
            if (next == null) throw new AssertionError("the setup screen opened nothing");
            screen = open(screen, next);
            print(describe(screen.get()));
        }
        // At most one of these two follow-up screens applies, and either one leads to
        // BottomNavbarActivity. A screen of neither type is returned unchanged.
        if (screen.get() instanceof UnlockFeatureActivity) {
            print("tap: btnContinue");
            tap(screen.get(), "btnContinue");
            screen = follow(screen, BottomNavbarActivity.class);
            print(describe(screen.get()));
        } else if (screen.get() instanceof StartNowActivity) {
            print("tap: btnStartNow");
            tap(screen.get(), "btnStartNow");
            screen = follow(screen, BottomNavbarActivity.class);
            print(describe(screen.get()));
        }
        return screen;
    }

    /**
     * From the hub's settings tab to the test screen (key size), then the keyboard service starts
     * as the system starts it for the test screen's field and the user types "hello" on it.
     */
    static void keyboard(ActivityController<? extends Activity> hub) {
        // The settings tab and keySizeSettings are looked up by id name on the hub, so any other
        // screen fails here first.
        if (!(hub.get() instanceof BottomNavbarActivity)) throw new AssertionError("not on the main hub");
        print("tap: the settings tab");
        tap(hub.get(), "settings");
        print(describe(hub.get()));
        print("tap: keySizeSettings");
        tap(hub.get(), "keySizeSettings");
        ActivityController<? extends Activity> test = follow(hub, TestActivity.class);
        print(describe(test.get()));
        EditText field = (EditText) view(test.get(), "et_text");
        // The real et_text field of the test screen is wrapped, so typed text lands in it and
        // text() reads it back from there.
        KeyboardTestSupport keyboard = new KeyboardTestSupport(test.get(), field);
        print("keyboard: " + keyboard.ime.getClass().getSimpleName() + " shows its input view on the field et_text");
        print("type: hello");
        keyboard.type("hello");
        print("field et_text: " + keyboard.text());
    }
}
