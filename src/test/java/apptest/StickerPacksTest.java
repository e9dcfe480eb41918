/*
 * Drives the sticker screens end to end against the local stub server. It opens the hub's stickers
 * tab and waits for the paged list. It taps a pack row and builds the pack screen that the app
 * starts. One test checks the pack's unpacked files, the download button's toasts and its mark
 * file, then taps a row with the server stopped. The other downloads a pack, finds it in the
 * downloads tab's nested list, shares it and deletes it.
 */
package apptest;

import static apptest.ThemesTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

/**
 * Sticker packs: the stickers tab (the packs the stand-in server lists, page after page), a pack downloaded from the
 * server and unpacked, my stickers, share and delete.
 */
public class StickerPacksTest extends AppTest {
    /** Row of the Emoji pack: after the ad row, the 10th pack of the server's first page. */
    static final int EMOJI = 10;

    /**
     * The folder one pack unpacks into, for example stickers("Emoji") is DCIM/Stickers/Emoji under
     * the app's external files dir. It is only named, not created, so exists() tells whether the
     * app unpacked it.
     */
    static File stickers(String folder) {
        return new File(new File(app().getExternalFilesDir("DCIM"), "Stickers"), folder);
    }

    @Test
    public void browseOpenAndDownloadAPack() {
        BottomNavbarActivity hub = hub();
        tab(hub, R.id.stickers);
        RecyclerView list = rows(hub, R.id.rvStickers);
        // an ad row, then the server's 11 packs: its page of 10, then the next page's one
        waitFor(() -> {
            // Laying out on every round lets the list bind rows as the second page arrives. Twelve
            // rows are 1 ad row, the first page's 10 packs and the next page's 1.
            layout(hub.getWindow().getDecorView());
            return count(list) == 12;
        });
        // servedPacks(1) holds only the first page and is zero-based, so row EMOJI (10) with the
        // ad row skipped is index 9.
        String emoji = servedPacks(1).get(EMOJI - 1).get("id").getAsString();
        tap(list, EMOJI);
        // The folder is checked right after the screen starts, so the tap must fetch and unpack
        // the pack before the app starts the screen.
        CommonStickerActivity screen = next(hub, CommonStickerActivity.class);

        File dir = stickers("Emoji");
        assertEquals(dir.getPath(), screen.stickerAbsolutePath);
        // dir.list() is null when the folder is absent, and sorted() would then throw instead of
        // failing the assertion.
        assertEquals("[1.webp, 2.webp, 3.webp, 4.webp, logo.webp]", sorted(dir.list()));
        RecyclerView shown = screen.findViewById(R.id.rvStickers);
        waitFor(() -> count(shown) == 5);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnDownload).getVisibility());
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.btnDelete).getVisibility());

        screen.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
        // The app writes a file named after the pack's server id as the mark. The second click
        // below must then report the pack already present.
        assertTrue(new File(dir, emoji).isFile());   // the pack's "downloaded" mark
        assertTrue(mySF().getBoolean("isDownloadBtnStickerClicked", false));
        screen.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Sticker pack already exist!".equals(ShadowToast.getTextOfLatestToast()));

        // With the server down a pack's zip can't be had: nothing opens, and the loader goes away.
        TestServer.down(() -> {
            tap(list, 1);
            waitFor(() -> "Check your internet connection!".equals(ShadowToast.getTextOfLatestToast()));
            // This gives the failed request time to finish so the loader dialog is dismissed
            // before it is checked.
            pass(500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(startedNow(hub, CommonStickerActivity.class));
            // The folder checked is the one that row 1's pack would unpack into, so its absence
            // shows nothing was written on failure.
            assertFalse(stickers("Animals").exists());
        });
    }

    /**
     * Sorts the array in place and prints it as "[a, b]", so a directory listing compares the same
     * whatever order the file system returns.
     */
    static String sorted(String[] names) {
        Arrays.sort(names);
        return Arrays.toString(names);
    }

    @Test
    public void myStickersListsDownloadedPacksToShareAndDelete() {
        ActivityController<BottomNavbarActivity> controller = hubController();
        BottomNavbarActivity hub = controller.get();
        tab(hub, R.id.stickers);
        tap(rows(hub, R.id.rvStickers), EMOJI);
        next(hub, CommonStickerActivity.class).findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
        // The downloads list is only expected to hold two packs once this built-in pack's logo
        // file exists, since the app fetches it on its own at start.
        waitFor(() -> new File(stickers("Bollywood"), "logo.webp").isFile());   // the built-in pack, fetched at start

        tab(hub, R.id.download);
        ((TabLayout) hub.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = rows(hub, R.id.rvNested);
        assertEquals(2, count(list));

        // The adapter's folderNames gives the row order. Emoji may sit below row 0 only when its
        // folder is not newer than Bollywood's, because both can share one modified time.
        int row = ((app.adapters.FolderAdapter) list.getAdapter()).folderNames.indexOf("Emoji");
        assertTrue(row == 0 || stickers("Emoji").lastModified() <= stickers("Bollywood").lastModified());   // newest first
        tap(list, row);
        CommonStickerActivity screen = next(hub, CommonStickerActivity.class);
        assertEquals(stickers("Emoji").getPath(), screen.stickerAbsolutePath);
        waitFor(() -> count(screen.findViewById(R.id.rvStickers)) > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnShareSticker).getVisibility());

        // Share: the app's share sheet opens (what it shares is built from hidden strings).
        screen.findViewById(R.id.btnShareSticker).performClick();
        // The share click leaves a chooser intent queued on the screen's shadow, and
        // getNextStartedActivity takes it off that queue.
        assertEquals(Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getAction());

        // The screen's delete button only opens a confirm dialog, and that dialog's own btnDelete
        // removes the folder. idle() runs the posted work between the two.
        screen.findViewById(R.id.btnDelete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnDelete).performClick();
        idle();
        assertFalse(stickers("Emoji").exists());
        assertTrue(screen.isFinishing());
        // Pausing and resuming the hub lets its list be reread. Only Bollywood should remain, so
        // the count drops to 1.
        controller.pause().resume();
        waitFor(() -> count(hub.findViewById(R.id.rvNested)) == 1);
    }
}
