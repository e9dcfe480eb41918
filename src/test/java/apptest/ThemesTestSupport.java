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

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di.SingletonComponentImpl;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The hub as it opens after the first run, the app's own Room caches, and waiting on real threads. */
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

    static SingletonComponentImpl component() {
        return (SingletonComponentImpl) app().generatedComponent();
    }

    /**
     * A theme as the content backend lists it (and the app caches it): file is its image's name on the stand-in
     * server without ".png" ("new_" marks it new, then "pro_" premium); the id is the one the server gives it (and
     * names its zip's folder by). Each colour is distinct, so a colour stored under the wrong key shows.
     */
    static Theme theme(String type, String file) {
        String rel = "themes/" + type + "/" + file + ".png";
        CRC32 crc = new CRC32();
        crc.update(rel.getBytes(StandardCharsets.UTF_8));
        String url = System.getProperty("stub.base") + "files/themes/"
                + URLEncoder.encode(type, StandardCharsets.UTF_8).replace("+", "%20") + "/" + file;
        boolean isNew = file.startsWith("new_");
        String name = isNew ? file.substring(4) : file;
        boolean premium = name.startsWith("pro_");
        name = premium ? name.substring(4) : name;
        return new Theme("#111111", url + ".png", (int) (crc.getValue() & 0x7fffffff), isNew ? 1 : 0, premium ? 1 : 0,
                "#222222", "#333333", "#444444", "#555555", "#666666", url + ".png", "#777777", name, type, url + ".zip");
    }

    /** Stores themes in the app's AllThemesDb through its DAO, as the themes paging source caches a page. */
    static void cacheThemes(Theme... themes) throws InterruptedException {
        List<Theme> list = Arrays.asList(themes);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component().allThemesDbProvider.get().allThemesDao().requestBatch(list, cont));
    }

    /** A sticker pack as the content backend lists it (and the app caches it); folder as on the stand-in server. */
    static Sticker pack(String folder) {
        CRC32 crc = new CRC32();
        crc.update(("stickers/" + folder).getBytes(StandardCharsets.UTF_8));
        String url = System.getProperty("stub.base") + "files/stickers/" + folder;
        boolean isNew = folder.startsWith("new_");
        String name = isNew ? folder.substring(4) : folder;
        boolean premium = name.startsWith("pro_");
        name = premium ? name.substring(4) : name;
        return new Sticker(Long.toString(crc.getValue() & 0x7fffffff), isNew ? "1" : "0", premium ? 1 : 0, name,
                url + "/1.png", url + ".zip", "stub");
    }

    /** Stores sticker packs in the app's StickersDb through its DAO, as the sticker paging source caches a page. */
    static void cachePacks(Sticker... packs) throws InterruptedException {
        List<Sticker> list = Arrays.asList(packs);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component().stickersDbProvider.get().stickerDao().insertStickers(list, cont));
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

    /** Taps a row of a list, as a user does. */
    static void tap(RecyclerView list, int position) {
        layout(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Runs the main looper (clock moving on) until the condition holds; work on IO threads is real. At most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
