/*
 * Tests the main hub activity through StartTestSupport's helpers. Each test reaches the hub by a
 * full first run with hub(), taps views by their id names, and opens the activities the app starts
 * with follow(). It then checks which fragment the hub reports as current and which bottom-bar
 * item is selected. Every controller opened along the way is recorded by the support class, and
 * the @After method closes them and stops the process lifecycle and Koin. The keyboard tests type
 * in a plain activity of their own, so the keyboard's buttons can only reach the hub through the
 * intents they start.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageActivity;

/** The main hub: its tabs, the keyboard's deep links into it, back on the home tab; its notification request. */
public class ScreensHubTest extends AppTest {
    @After
    public void reset() {
        // Runs after every test, even a failing one, so activities and the process lifecycle left
        // by this test cannot leak into the next one.
        StartTestSupport.reset();
    }

    /**
     * Checks the same state in three places: the fragment the hub reports, that fragment's
     * visibility, and the bar's selected item. A tab switched in code without updating the bar
     * fails the last check.
     */
    private static void assertTab(BottomNavbarActivity hub, Fragment tab, int itemId) {
        assertSame(tab, hub.getCurrentFragment());
        assertTrue(tab.getClass().getSimpleName() + " shows", tab.isVisible());
        assertEquals(itemId, ((BottomNavigationView) view(hub, "bottomNavigationView")).getSelectedItemId());
    }

    /** After the first run, the keyboard in another app's field. */
    private static KeyboardTestSupport keyboardInAnotherApp() {
        // The first run enables and selects the keyboard and confirms a language, so the keyboard
        // built below starts with a stored layout.
        hub();
        // Another app's field: its activity is no activity of this process, so none here is resumed.
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(other.get());
        other.get().setContentView(field);
        // The keyboard is bound to the other activity's field, so its text goes there and not into
        // any screen of the app.
        KeyboardTestSupport keyboard = new KeyboardTestSupport(other.get(), field);
        other.pause();
        drainStarted(); // what the first run left
        return keyboard;
    }

    /** Each tab of the bottom bar shows its fragment. */
    @Test
    public void eachTabOpens() {
        // The walk ends on home again, which checks that home is shown once more after being
        // replaced by every other tab.
        BottomNavbarActivity hub = (BottomNavbarActivity) hub().get();
        assertTab(hub, hub.homeFragment, R.id.home);
        tap(hub, "themes");
        assertTab(hub, hub.categoryThemeFragment, R.id.themes);
        tap(hub, "stickers");
        assertTab(hub, hub.stickersFragment, R.id.stickers);
        tap(hub, "download");
        assertTab(hub, hub.myStuffFragment, R.id.download);
        tap(hub, "settings");
        assertTab(hub, hub.settingsFragment, R.id.settings);
        tap(hub, "home");
        assertTab(hub, hub.homeFragment, R.id.home);
    }

    /**
     * The keyboard's buttons, used in another app's field, open the hub on the stickers tab, on the
     * settings tab with the language screen over it, and on the themes tab.
     */
    @Test
    public void keyboardDeepLinksOpenTheRightTab() {
        KeyboardTestSupport keyboard = keyboardInAnotherApp();

        keyboard.click(keyboard.binding().stickersPage);
        // The previous screen is passed as null because the other app's activity is not one that
        // follow should pause and stop; it was already paused by keyboardInAnotherApp.
        ActivityController<? extends Activity> c = follow(null, BottomNavbarActivity.class);
        BottomNavbarActivity hub = (BottomNavbarActivity) c.get();
        assertTab(hub, hub.stickersFragment, R.id.stickers);
        c.pause(); // back to the other app

        keyboard.click(keyboard.binding().settingsButton);
        c = follow(null, BottomNavbarActivity.class);
        hub = (BottomNavbarActivity) c.get();
        assertTab(hub, hub.settingsFragment, R.id.settings);
        // The settings button starts two activities, the hub and then the language screen. follow
        // consumed the first intent, so this call returns the second.
        Intent language = nextStarted();
        assertEquals(KeyboardLanguageActivity.class.getName(), language.getComponent().getClassName());
        // The language screen is told it was opened from the keyboard; false is only the default
        // used when the extra is missing.
        assertTrue(language.getBooleanExtra("cameFromIME", false));
        c.pause();

        keyboard.click(keyboard.binding().appButton);
        // Third deep link, made after the settings hub was paused, so a new hub controller is
        // built again.
        hub = (BottomNavbarActivity) follow(null, BottomNavbarActivity.class).get();
        assertTab(hub, hub.categoryThemeFragment, R.id.themes);
    }

    /**
     * The keyboard's credits and custom-theme buttons open the hub on the themes tab alone (home
     * not under it) and the credits or custom theme screen over it.
     */
    @Test
    public void keyboardCreditsAndCustomThemeOpenOverTheThemesTab() {
        KeyboardTestSupport keyboard = keyboardInAnotherApp();

        keyboard.click(keyboard.binding().creditsButton);
        ActivityController<? extends Activity> c = follow(null, BottomNavbarActivity.class);
        BottomNavbarActivity hub = (BottomNavbarActivity) c.get();
        assertTab(hub, hub.categoryThemeFragment, R.id.themes);
        // Home not added shows the hub built only the themes tab for this link, instead of putting
        // themes over home.
        assertFalse(hub.homeFragment.isAdded());
        // The credits screen is started by the hub itself once it opens, so it is followed from c.
        // That pauses and stops the hub before this controller is paused.
        follow(c, AiCreditsActivity.class).pause(); // back to the other app

        keyboard.click(keyboard.binding().themesButton);
        c = follow(null, BottomNavbarActivity.class);
        hub = (BottomNavbarActivity) c.get();
        assertTab(hub, hub.categoryThemeFragment, R.id.themes);
        assertFalse(hub.homeFragment.isAdded());
        // Same check for the custom theme screen, which the hub also starts on its own after
        // opening.
        follow(c, CustomThemeActivity.class);
    }

    /**
     * With the system's activity checks on (a device's system screens: keyboard settings, permission
     * request), the hub opens and Dexter's screen asks for the notification permission.
     */
    @Test
    public void hubAsksForNotificationsWithActivityChecksOn() {
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null); // a new process: no request left from an earlier test
        // One ResolveInfo from the "android" package answers both system intents. With activity
        // checks on, Robolectric throws when a started intent resolves to nothing, so without
        // these entries the hub's start would fail.
        ResolveInfo system = new ResolveInfo();
        system.activityInfo = new ActivityInfo();
        system.activityInfo.packageName = "android";
        system.activityInfo.name = "android.SystemScreen";
        PackageManager pm = app().getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), system);
        // buildRequestPermissionsIntent gives the intent that a permission request starts, so the
        // request for POST_NOTIFICATIONS resolves too.
        shadowOf(pm).addResolveInfoForIntent(pm.buildRequestPermissionsIntent(new String[] {Manifest.permission.POST_NOTIFICATIONS}), system);
        shadowOf(app()).checkActivities(true);
        ActivityController<? extends Activity> hub = hub();
        Intent next;
        // Skips the other screens the first run started until Dexter's activity appears. If it
        // never starts, nextStarted returns null and the loop fails with a NullPointerException.
        do next = nextStarted(); while (!DexterActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity dexter = open(hub, next).get();
        // The request Dexter's screen made must name the notification permission as its first
        // entry.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(dexter).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Back on another tab returns to home; back on home shows the exit/rate dialog: Rate Us opens
     * the store page (hidden address, see README), Exit closes the app.
     */
    @Test
    public void backOnHomeShowsExitRateDialog() {
        ActivityController<? extends Activity> c = hub();
        BottomNavbarActivity hub = (BottomNavbarActivity) c.get();
        // Empties the started-intent queue, so the nextStarted below returns the Rate Us intent
        // and nothing left from the first run.
        drainStarted();
        tap(hub, "themes");
        // Back on a tab other than home only returns to home; the dialog must not appear yet.
        back(hub);
        assertTab(hub, hub.homeFragment, R.id.home);

        back(hub);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRateUs).performClick();
        // Lets the click's dismiss and startActivity run on the main looper before the dialog and
        // the queue are checked.
        idle();
        assertFalse(dialog.isShowing());
        Intent rate = nextStarted();
        // The rate intent's data ends with the package name, whatever address comes before it.
        assertTrue(rate.getData().toString().endsWith(hub.getPackageName()));

        // The dialog was dismissed by Rate Us, so back on home has to show a new one before Exit
        // can be tapped.
        back(hub);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnExit).performClick();
        idle();
        assertTrue(hub.isFinishing());
    }
}
