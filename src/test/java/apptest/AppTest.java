package apptest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test class: runs under Robolectric on a fresh install (Robolectric keeps the app's external files
 * from test to test, so earlier tests' downloads are removed first); after each test Koin is stopped
 * (the next test's MainApp starts it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void freshExternalFiles() {
        delete(RuntimeEnvironment.getApplication().getExternalFilesDir(null));
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            delete(f);
            f.delete();
        }
    }
}
