/*
 * Base class for the app's Robolectric tests that clears what one test leaves behind before the
 * next test starts. Each test subclass inherits the before and after steps.
 */
package apptest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.KeyboardSetup;
import app.helper.WordDatabase;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.autoComplete.SentenceDatabase;

/**
 * Each test class: runs under Robolectric as a fresh install in a new process (Robolectric keeps the
 * app's external files and its statics from test to test, so earlier tests' downloads, the keyboard's
 * open word and sentence stores and its word list are dropped first); after each test Koin is stopped
 * (the next test's MainApp starts it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void freshInstall() {
        delete(RuntimeEnvironment.getApplication().getExternalFilesDir(null));
        SentenceDatabase.Companion.setInstance(null);
        WordDatabase.Companion.setInstance(null);
        KeyboardSetup.wordList.clear();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void delete(File dir) {
        // A null dir or a plain file gives a null listing, which ends the recursion. Only the
        // contents go, so the external files dir itself is kept.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            delete(f);
            // The children are deleted first because File.delete fails on a directory that still
            // has entries. Its boolean result is ignored.
            f.delete();
        }
    }
}
