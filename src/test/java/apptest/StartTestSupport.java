/*
 * Drives the app the way the system and a user would, through Robolectric controllers and the main
 * looper. launch() starts the manifest's launcher activity after bringing up the test server and
 * the process lifecycle. follow() and open() then turn each intent the app starts into the next
 * controller, in Android's pause, create, resume, stop order. Every controller is recorded in
 * opened, and reset() closes them and tears down the shared process state after each test. The
 * lookup helpers find views by id name, list rows by text, and write describe() text of a screen.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import plugin.adsdk.service.AppOpenManager;


/**
 * Drives the app as the system and a user would: starts the launcher activity named in the
 * manifest, moves from screen to screen as each one starts the next (pausing the old one first,
 * as Android does), and describes what a screen shows. Shared by the Launcher and the start and
 * screens tests.
 */
final class StartTestSupport extends MainLooperSupport {
    /**
     * Appended to the package name in selectKeyboard to name the keyboard service's class.
     */
    static final String IME = ".services.KeyboardIME";
    /**
     * Toast count already reported by describe, so only a toast shown since then is printed.
     * launch sets it back to 0.
     */
    private static int toasts;
    /**
     * Every controller built by launch or open, kept so reset can close them all. It is static, so
     * it lives across tests until reset clears it.
     */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private StartTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    /**
     * Advances the main looper's clock and runs everything posted up to then, so delayed work
     * fires without real waiting.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }


    /**
     * Starts the launcher activity of the manifest (with the stand-in server up and androidx.startup's
     * provider created, which Robolectric leaves out) and idles past the splash's timers.
     */
    static ActivityController<? extends Activity> launch() {
        toasts = 0;
        TestServer.start();
        // A device always has an ANDROID_ID (the hub sends it to the credits server); Robolectric has none.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        AdsTestSupport.startProcessLifecycle();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) throw new AssertionError("the manifest names no launcher activity");
        // setup takes the activity through create, start and resume with the launch intent, as a
        // launcher tap would.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type(intent), intent).setup();
        opened.add(c);
        // 6 s of looper time, so the splash's timers have fired before the caller checks what
        // started.
        idleFor(6_000);
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * After each test: closes the activities a test opened and stops the process lifecycle
     * (ProcessLifecycleOwner, one per test JVM), as a new process starts, and stops Koin, which
     * the next test's MainApp starts again.
     */
    static void reset() {
        // Closing takes each activity through the rest of its lifecycle to destroy, so its
        // observers and timers stop before the next test.
        for (ActivityController<? extends Activity> c : opened) c.close();
        opened.clear();
        // Lets work posted during closing run before the process lifecycle it may touch is
        // stopped.
        idleFor(1_000);
        AdsTestSupport.stopProcessLifecycle();
        // The next test's MainApp makes a new AppOpenManager; this one must not stay on the
        // process lifecycle (one per JVM) with a stale activity.
        if (AppOpenManager.instance != null) {
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(AppOpenManager.instance);
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The main hub after a first run through the screens (French chosen, keyboard enabled and picked). */
    static ActivityController<? extends Activity> hub() {
        // quiet is set only for this first run and restored in finally, even when a step of the
        // run throws.
        LauncherSteps.quiet = true;
        try {
            // null accepts whatever screen the splash starts, which firstRun then walks through.
            return LauncherSteps.firstRun(follow(launch(), null));
        } finally {
            LauncherSteps.quiet = false;
        }
    }

    /** Forgets the activities started so far (screens a step left behind, e.g. the permission request). */
    static void drainStarted() {
        // getNextStartedActivity removes each intent it returns, so the loop ends when the queue
        // is empty.
        while (nextStarted() != null) { }
    }

    /** The intent of the next activity the app started, or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Opens, as the system does, the activity that the app started last: the current screen pauses,
     * the new one is created and resumed, then the old one stops (and is destroyed when finished).
     */
    static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> from, Class<?> expected) {
        // Takes the oldest started intent not yet consumed, so callers must drain or follow
        // earlier starts first.
        Intent next = nextStarted();
        // Fails if nothing started, if the intent has no explicit component, or if a class was
        // expected and another one started.
        if (next == null || next.getComponent() == null
                || (expected != null && !expected.getName().equals(next.getComponent().getClassName()))) {
            throw new AssertionError("expected " + (expected == null ? "an activity" : expected.getSimpleName())
                    + " to start, started: " + next);
        }
        return open(from, next);
    }

    static ActivityController<? extends Activity> open(ActivityController<? extends Activity> from, Intent next) {
        // The old screen pauses before the new one is created and stops after it resumes, matching
        // the order Android uses between two activities.
        if (from != null) from.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type(next), next).setup();
        opened.add(c);
        if (from != null) {
            from.stop();
            // A screen that called finish is destroyed, so it does not stay stopped and open.
            if (from.get().isFinishing()) from.destroy();
        }
        // Runs work the new screen posted in its start, such as the next screen it starts itself.
        idle();
        return c;
    }

    /**
     * The system's keyboard settings: the user switches this app's keyboard on. The system finds it
     * as an android.view.InputMethod service of the manifest, described by its res/xml/method.xml.
     */
    static void enableKeyboard() {
        Context ctx = app();
        // Asks the package manager for this package's services that handle the input-method
        // action, with their meta-data, which names the method.xml description.
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(ctx.getPackageName()), PackageManager.GET_META_DATA);
        InputMethodInfo info;
        try {
            // found.get(0) throws if the manifest declares no such service. The catch wraps that,
            // or a bad description, in one assertion.
            info = new InputMethodInfo(ctx, found.get(0));
        } catch (Exception e) {
            throw new AssertionError("the manifest's keyboard service and its method.xml", e);
        }
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Listing the method as both installed and enabled is what the app sees once the user
        // switches it on in system settings.
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(info));
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    /** The system's keyboard picker: the user picks this app's keyboard. */
    static void selectKeyboard() {
        Context ctx = app();
        // The default input method is stored as a flattened component name of package and service
        // class, as the system does when the user picks a keyboard.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(ctx.getPackageName(), ctx.getPackageName() + IME).flattenToShortString());
    }

    /** The app's settings store (Koin's single PreferenceStore, the FeaturePreferences of the screens). */
    static app.common.PreferenceStore store() {
        return (app.common.PreferenceStore) org.koin.java.KoinJavaComponent.get(app.common.PreferenceStore.class);
    }

    /** The system back key. */
    static void back(Activity a) {
        // onBackPressed is called directly, as the back key would, then the looper runs what it
        // posted.
        a.onBackPressed();
        idle();
    }

    /** Taps a view found by its id name (R.id.<name>). */
    static void tap(Activity a, String idName) {
        View v = view(a, idName);
        // performClick returns false when the view has no click listener, which fails the test
        // instead of passing silently.
        if (!v.performClick()) throw new AssertionError(idName + " has no click listener");
        idle();
    }

    /** A finger's short tap on a switch (com.suke.widget.SwitchButton), then its animation's end. */
    static void tapSwitch(Activity a, String idName) {
        View v = view(a, idName);
        long t = android.os.SystemClock.uptimeMillis();
        // The touch lands in the middle of the view; its size is only set once it has been laid
        // out.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart at the same point make a short tap, not a drag.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // 1 s of looper time lets the switch's animation end and its listener store the new state.
        idleFor(1_000);
    }

    static View view(Activity a, String idName) {
        // getIdentifier returns 0 for a name with no id resource, which is then reported as not
        // shown rather than passed to findViewById.
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.findViewById(id);
        if (v == null) throw new AssertionError(a.getClass().getSimpleName() + " shows no " + idName);
        return v;
    }

    /** A row of a list whose text contains the given words. */
    static View row(View root, String text) {
        // A TextView whose text contains the words matches. Matching is a substring test, so
        // "Bengali" also matches any longer text that contains it.
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = row(g.getChildAt(i), text);
                // Below a RecyclerView the whole item is returned, not the matching TextView. For
                // example, "French" found in an item's label gives back that item's root view.
                // With no RecyclerView above the match, the TextView itself is returned.
                if (found != null) return g instanceof androidx.recyclerview.widget.RecyclerView ? g.getChildAt(i) : found;
            }
        }
        return null;
    }

    /** Which activity shows, its visible texts and buttons, a dialog and the last toast. */
    static String describe(Activity a) {
        // The first line names the activity's class and marks it when it is finishing; each
        // collected item then follows, indented.
        StringBuilder sb = new StringBuilder("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finishing)" : "") + "\n");
        List<String> items = new ArrayList<>();
        collect(a.getWindow().getDecorView(), items, false);
        for (String s : items) sb.append("   ").append(s).append('\n');
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog is listed only while it shows, so one already dismissed leaves no lines.
        if (d != null && d.isShowing()) {
            items.clear();
            collect(d.getWindow().getDecorView(), items, false);
            sb.append("   dialog:\n");
            for (String s : items) sb.append("     ").append(s).append('\n');
        }
        if (ShadowToast.shownToastCount() > toasts) sb.append("   toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        // Storing the count makes the next describe print a toast only if a new one was shown
        // since.
        toasts = ShadowToast.shownToastCount();
        return sb.toString();
    }

    private static void collect(View v, List<String> out, boolean inList) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // An id is named only when it is positive and its top byte is 0x7f, the package id of the
        // app's own resources. Framework and generated ids stay null.
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
        if (v instanceof TextView) {
            String text = String.valueOf(((TextView) v).getText()).replace('\n', ' ').trim();
            // The order matters: EditText and CompoundButton are both TextViews, so they are
            // checked before the plain button and text cases.
            if (v instanceof EditText) out.add("[field " + id + "] " + text);
            else if (v instanceof CompoundButton) out.add("[toggle " + id + (((CompoundButton) v).isChecked() ? " on] " : " off] ") + text);
            else if (v instanceof Button || v.hasOnClickListeners()) out.add("[button " + id + "] " + text);
            else if (!text.isEmpty()) out.add(text);
        } else if (v.hasOnClickListeners() && id != null) {
            out.add((v instanceof ImageView ? "[image button " : "[button ") + id + "]");
        } else if (v instanceof android.widget.Checkable) {
            out.add("[toggle " + id + (((android.widget.Checkable) v).isChecked() ? " on]" : " off]"));
        } else if (inList && v instanceof ImageView && id != null) {
            out.add("[image " + id + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean list = g instanceof androidx.recyclerview.widget.RecyclerView;
            // Outside a RecyclerView, children add to the same list; inside one, each item is
            // collected on its own.
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!list) {
                    collect(g.getChildAt(i), out, inList);
                    continue;
                }
                List<String> row = new ArrayList<>();
                collect(g.getChildAt(i), row, true);
                // Each non-empty item becomes one "row:" line, its parts joined by two spaces.
                if (!row.isEmpty()) out.add("row: " + String.join("  ", row));
            }
        }
    }
}
