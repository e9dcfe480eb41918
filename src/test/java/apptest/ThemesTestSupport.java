package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

/** The hub as it opens after the first run, the lists the stand-in server serves it, and waiting on real threads. */
final class ThemesTestSupport extends MainLooperSupport {
    private ThemesTestSupport() {
    }

    /**
     * The stand-in server, a device id, the app's keyboard enabled and chosen, and the MySF flags the language
     * screen leaves after the first run.
     */
    static void firstRunDone() {
        TestServer.start();
        String pkg = app().getPackageName();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, pkg + "/.services.KeyboardIME");
        shadowOf((InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(pkg, pkg + ".services.KeyboardIME", "Keyboard", null)));
        app().getSharedPreferences("MySF", 0).edit().putBoolean("isKBLanguageSelected", true)
                .putBoolean("isKBLanguageSelectedByTick", true).commit();
    }

    static BottomNavbarActivity hub() {
        return hubController().get();
    }

    /** The main hub, started the way the splash screen opens it once the first run is done. */
    static ActivityController<BottomNavbarActivity> hubController() {
        firstRunDone();
        return Robolectric.buildActivity(BottomNavbarActivity.class).setup();
    }

    /** From the hub's themes tab: opens the theme in the row, downloads and applies it (the test screen opens). */
    static CommonSubThemeActivity downloadFromThemesTab(BottomNavbarActivity hub, int row) {
        tab(hub, R.id.themes);
        tap(rows(hub, R.id.rvCommonTheme), row);
        CommonSubThemeActivity screen = next(hub, CommonSubThemeActivity.class);
        screen.findViewById(R.id.btnDownloadTheme).performClick();
        started(screen, TestActivity.class);
        return screen;
    }

    static MainApp app() {
        return (MainApp) RuntimeEnvironment.getApplication();
    }

    /** The themes of a category on the first page the stand-in server serves, as the app receives them. */
    static List<JsonObject> servedThemes(String type) {
        String reply = served("themes?page=1&type=" + URLEncoder.encode(type, StandardCharsets.UTF_8));
        return items(JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("theme_list"));
    }

    /** The sticker packs of a page the stand-in server serves, as the app receives them. */
    static List<JsonObject> servedPacks(int page) {
        return items(JsonParser.parseString(served("stickers?page=" + page)).getAsJsonObject().getAsJsonArray("sticker_list"));
    }

    static String served(String path) {
        try (InputStream in = new URL(System.getProperty("url.backend") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<JsonObject> items(Iterable<JsonElement> array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    static SharedPreferences mySF() {
        return app().getSharedPreferences("MySF", 0);
    }

    /** Collects the keyboard reload requests (local broadcast "activity-2-initialized") the app sends. */
    static List<Intent> reloadRequests() {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter("activity-2-initialized"));
        return got;
    }

    /** Opens a tab of the hub's bottom bar as a user taps it, laid out. */
    static void tab(Activity hub, int id) {
        hub.findViewById(id).performClick();
        idle();
        layout(hub.getWindow().getDecorView());
    }

    /** Waits for the list (found by id in the activity) to show rows, and returns it. */
    static RecyclerView rows(Activity activity, int id) {
        waitFor(() -> {
            layout(activity.getWindow().getDecorView());
            RecyclerView list = activity.findViewById(id);
            return list != null && count(list) > 0;
        });
        return activity.findViewById(id);
    }

    /** Taps a row of a list (scrolled to it), as a user does. */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Runs the main looper (clock moving on) until the condition holds; work on IO threads is real. At most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)), 30, condition);
    }

    /** Lets the app run for a while: the main looper's clock moves on by ms, real threads get time too. */
    static void pass(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The button (or other text view) with this text in a dialog's window. */
    static View button(android.app.Dialog dialog, String text) {
        List<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" in the dialog");
        return found.get(0);
    }

    /** True when the app has asked to start an activity of the given type from `from` (consumes the requests). */
    static boolean startedNow(Activity from, Class<? extends Activity> type) {
        boolean found = false;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            found |= i.getComponent() != null && type.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a view tree out at a phone's size so lists create their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits for the app to start an activity of the given type from `from` (others it starts are passed over). */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity of the given type that the app starts from `from`, started for real. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }
}
