/*
 * Runs the app's start path as one JUnit test and prints each screen. launch() starts the launcher
 * activity and follow() moves on to the screen it opens. The optional LauncherSteps then walk
 * through first-run setup and typing. StartTestSupport.reset runs after the test.
 */
package apptest;

import static apptest.StartTestSupport.*;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program under Robolectric (not a test: its name keeps it out of the normal test run).
 *
 *   mvn -q -B test -Dtest=Launcher                          the start: splash, then the first screen
 *   mvn -q -B test -Dtest=Launcher -Dlauncher.follow=true   then through the first-run screens as a user taps
 *   mvn -q -B test -Dtest=Launcher -Dlauncher.keyboard=true then the keyboard types into the test screen
 *
 * Robolectric creates MainApp from the manifest; the stand-in server (stubs/stubserver) serves the
 * app's network requests. Each screen is printed as "== Activity" with its visible texts and buttons.
 */
public class Launcher extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    private static boolean option(String name) {
        // The system property launcher.<name> wins; when it is absent, the environment variable
        // LAUNCHER_<NAME> is read instead. parseBoolean turns null, or anything other than "true"
        // in any case, into false. For example, -Dlauncher.keyboard=true or LAUNCHER_KEYBOARD=true
        // both switch the keyboard step on.
        return Boolean.parseBoolean(System.getProperty("launcher." + name, System.getenv("LAUNCHER_" + name.toUpperCase())));
    }

    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        System.out.println("start: " + app().getClass().getSimpleName() + " created, launcher activity "
                + splash.get().getClass().getSimpleName());
        System.out.println(describe(splash.get()));
        ActivityController<? extends Activity> screen = follow(splash, null);
        System.out.println(describe(screen.get()));
        // The keyboard step starts from the hub, so asking for it also runs the first-run walk
        // even when follow is off.
        if (option("follow") || option("keyboard")) screen = LauncherSteps.firstRun(screen);
        if (option("keyboard")) LauncherSteps.keyboard(screen);
    }
}
