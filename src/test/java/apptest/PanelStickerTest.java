/*
 * Drives the sticker panel from start to finish. A FileProvider is created from the manifest
 * entry, the built-in pack is awaited because it arrives in the background, and a second pack is
 * built on disk by copying its files. Stickers are then chosen through the panel's pack row and
 * grid. Each send arrives as image bytes in the field's receive listener held by
 * PanelsTestSupport, so the received list counts sends in order. The send helper leaves the grid
 * showing the chosen pack, and names reads the grid's adapter list, which the recents checks
 * compare with the names send returned.
 */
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
import android.widget.LinearLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.adapters.StickerAdapter;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import kotlin.io.FilesKt;

/**
 * The keyboard's sticker panel: the downloaded packs and recent stickers, sent as 512x512 WebP through the
 * app's FileProvider (one test: FileProvider keeps its first paths for the whole run).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelStickerTest extends AppTest {
    @Test
    public void sendStickersOfTheBuiltInAndADownloadedPackTheyShowUnderRecents() throws Exception {
        PanelsTestSupport k = new PanelsTestSupport();
        // the FileProvider as the manifest declares it (Robolectric creates no providers by itself)
        ProviderInfo info = k.ime.getPackageManager().getProviderInfo(
                new ComponentName(k.ime, FileProvider.class), PackageManager.GET_META_DATA);
        // Without a created provider, the content URI the keyboard commits could not be opened by
        // the field's listener, which reads it through the content resolver.
        Robolectric.buildContentProvider(FileProvider.class).create(info);

        // the built-in pack the app fetches at start, and a pack as its download leaves it: numbered
        // stickers, its logo and the downloaded mark
        File stickers = new File(k.ime.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers");
        File builtIn = new File(stickers, "Bollywood");
        // The pack's six entries are awaited before any of its files are copied; copying earlier
        // would fail on missing source files.
        PanelsTestSupport.waitFor(() -> builtIn.list() != null && builtIn.list().length == 6);
        File downloaded = new File(stickers, "Emoji");
        downloaded.mkdirs();
        for (String name : new String[]{"1.webp", "2.webp", "logo.webp"}) {
            Files.copy(new File(builtIn, name).toPath(), new File(downloaded, name).toPath());
        }
        // The empty file named 7 is the downloaded mark. With it the Emoji folder holds four
        // entries, of which the grid later shows only the two numbered stickers.
        new File(downloaded, "7").createNewFile();

        k.b().menuButton.performClick();
        k.b().stickerButton.performClick();
        assertEquals(View.VISIBLE, k.b().stickerLayout.getVisibility());
        LinearLayout packs = k.b().getRoot().findViewById(R.id.stickerPacks);
        // One pack button per folder under Stickers: Bollywood and Emoji.
        assertEquals(2, packs.getChildCount());
        // Bollywood's folder holds six entries, but its grid lists five stickers.
        String fromBuiltIn = send(k, packs, "Bollywood", 5);
        // re-encoded to WhatsApp's sticker size
        Bitmap sent = BitmapFactory.decodeByteArray(k.received.get(0), 0, k.received.get(0).length);
        assertNotNull(sent);
        assertEquals(512, sent.getWidth());
        assertEquals(512, sent.getHeight());
        // Emoji's grid holds two of its four entries; neither its logo nor its mark is listed.
        String fromDownloaded = send(k, packs, "Emoji", 2);
        assertEquals(2, k.received.size());

        // both show under recents, newest first; a recent one sent again moves to the front
        k.b().stickerRecent.performClick();
        RecyclerView grid = k.b().stickerGrid;
        assertEquals(Arrays.asList(fromDownloaded, fromBuiltIn), names(grid));
        // Row 1 is the Bollywood sticker, because the Emoji one was sent last and stands first.
        k.tapRow(grid, 1);
        assertEquals(3, k.received.size());
        assertEquals(Arrays.asList(fromBuiltIn, fromDownloaded), names(grid));

        // with no pack and no recents the panel says so
        FilesKt.deleteRecursively(stickers);
        k.b().stickerButton.performClick();
        // With the folder gone, the pack row rebuilt on this press holds no buttons.
        assertEquals(0, packs.getChildCount());
        k.b().stickerRecent.performClick();
        assertEquals("No stickers in recent!", ShadowToast.getTextOfLatestToast());
    }

    /** Picks [pack] in the panel's row (its [count] numbered stickers show) and sends its first; its name in recents. */
    static String send(PanelsTestSupport k, LinearLayout packs, String pack, int count) {
        for (int i = 0; i < packs.getChildCount(); i++) {
            // Every child whose content description equals the pack name is clicked. If no name
            // matches, the grid keeps what it showed before, and the count check below fails.
            if (pack.contentEquals(packs.getChildAt(i).getContentDescription())) packs.getChildAt(i).performClick();
        }
        RecyclerView grid = k.b().stickerGrid;
        assertEquals(count, PanelsTestSupport.count(grid));
        // The recents name is the lowercased pack name, an underscore and the file name of the
        // grid's first sticker. For example, it is emoji_1.webp when that file is 1.webp.
        String name = pack.toLowerCase() + "_" + ((StickerAdapter) grid.getAdapter()).stickers.get(0).getName();
        k.tapRow(grid, 0);
        return name;
    }

    /**
     * Reads the file names straight from the adapter's list, in adapter order, without laying out
     * any rows.
     */
    static List<String> names(RecyclerView grid) {
        return ((StickerAdapter) grid.getAdapter()).stickers.stream().map(File::getName).toList();
    }
}
