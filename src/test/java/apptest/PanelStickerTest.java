package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.adapters.StickerAdapter;

/** The keyboard's sticker panel: recent stickers, sent as 512x512 WebP through the app's FileProvider. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelStickerTest extends AppTest {
    @Test
    public void sendARecentStickerItMovesToTheFront() throws Exception {
        PanelsTestSupport k = new PanelsTestSupport();
        // the FileProvider as the manifest declares it (Robolectric creates no providers by itself)
        ProviderInfo info = k.ime.getPackageManager().getProviderInfo(
                new ComponentName(k.ime, FileProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(info);
        k.b().menuButton.performClick();
        k.b().stickerButton.performClick();
        assertEquals(View.VISIBLE, k.b().stickerLayout.getVisibility());
        k.b().stickerRecent.performClick();
        assertEquals("No stickers in recent!", ShadowToast.getTextOfLatestToast());

        // the built-in pack the app downloads at start; two of its stickers were sent before
        File stickers = new File(k.ime.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers");
        File pack = new File(stickers, "Bollywood");
        PanelsTestSupport.waitFor(() -> new File(pack, "2.webp").isFile());
        File recent = new File(stickers, "recent_stickers");
        recent.mkdirs();
        File first = copy(new File(pack, "1.webp"), new File(recent, "bollywood_1.webp"), 1_000_000L);
        File second = copy(new File(pack, "2.webp"), new File(recent, "bollywood_2.webp"), 2_000_000L);

        k.b().stickerRecent.performClick();
        RecyclerView grid = k.b().stickerGrid;
        assertEquals(2, PanelsTestSupport.count(grid));
        assertEquals(second, ((StickerAdapter) grid.getAdapter()).stickers.get(0));
        k.tapRow(grid, 1);
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, k.received.size());
        // re-encoded to WhatsApp's sticker size
        Bitmap sent = BitmapFactory.decodeByteArray(k.received.get(0), 0, k.received.get(0).length);
        assertNotNull(sent);
        assertEquals(512, sent.getWidth());
        assertEquals(512, sent.getHeight());
        // the sent sticker is now the most recent one
        assertEquals(first, ((StickerAdapter) grid.getAdapter()).stickers.get(0));
    }

    static File copy(File from, File to, long modified) throws Exception {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        to.setLastModified(modified);
        return to;
    }
}
