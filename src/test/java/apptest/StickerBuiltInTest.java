package apptest;

import static apptest.ThemesTestSupport.*;

import java.io.File;

import org.junit.Test;

/** At start the app fetches its built-in sticker pack from the stand-in server and unpacks it. */
public class StickerBuiltInTest extends AppTest {
    @Test
    public void theBuiltInPackIsFetchedAndUnpackedAtStart() {
        firstRunDone();
        File pack = new File(new File(app().getExternalFilesDir("DCIM"), "Stickers"), "Bollywood");
        waitFor(() -> pack.list() != null
                && "[1.webp, 2.webp, 3.webp, 4.webp, 5.webp, logo.webp]".equals(StickerPacksTest.sorted(pack.list())));
    }
}
