package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** At start the app fetches its built-in sticker pack from the stand-in server and unpacks it. */
@RunWith(RobolectricTestRunner.class)
public class StickerBuiltInTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theBuiltInPackIsFetchedAndUnpackedAtStart() {
        firstRunDone();
        File pack = new File(new File(app().getExternalFilesDir("DCIM"), "Stickers"), "Bollywood");
        waitFor(() -> new File(pack, "logo.webp").isFile());
        assertEquals("[1.webp, 2.webp, 3.webp, 4.webp, 5.webp, logo.webp]", StickerPacksTest.sorted(pack.list()));
    }
}
