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
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

/**
 * Sticker packs: the stickers tab (from the packs the app cached; the backend's answers can't be decrypted), a
 * pack downloaded from the stand-in server and unpacked, my stickers, share and delete.
 */
public class StickerPacksTest extends AppTest {
    /** The stickers tab lists the cached packs; tapping one downloads and unpacks it and shows its stickers. */
    static CommonStickerActivity openPack(BottomNavbarActivity hub, Sticker[] cached, Sticker pack) {
        Sticker[] byId = cached.clone();
        Arrays.sort(byId, (a, b) -> b.getId().compareTo(a.getId()));   // the cache lists id DESC
        tab(hub, R.id.stickers);
        RecyclerView list = rows(hub, R.id.rvStickers);
        assertEquals(cached.length, count(list));
        tap(list, Arrays.asList(byId).indexOf(pack));
        return next(hub, CommonStickerActivity.class);
    }

    static File stickers(String folder) {
        return new File(new File(app().getExternalFilesDir("DCIM"), "Stickers"), folder);
    }

    @Test
    public void browseOpenAndDownloadAPack() throws Exception {
        firstRunDone();
        Sticker emoji = pack("new_Emoji");
        Sticker missing = pack("Missing");
        Sticker[] cached = {emoji, pack("pro_Cats"), missing};
        cachePacks(cached);
        BottomNavbarActivity hub = hub();
        CommonStickerActivity screen = openPack(hub, cached, emoji);

        File dir = stickers("Emoji");
        assertEquals(dir.getPath(), screen.stickerAbsolutePath);
        assertEquals("[1.webp, 2.webp, 3.webp, 4.webp, logo.webp]", sorted(dir.list()));
        RecyclerView shown = screen.findViewById(R.id.rvStickers);
        waitFor(() -> count(shown) == 5);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnDownload).getVisibility());
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.btnDelete).getVisibility());

        screen.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(dir, emoji.getId()).isFile());   // the pack's "downloaded" mark
        assertTrue(mySF().getBoolean("isDownloadBtnStickerClicked", false));
        screen.findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Sticker pack already exist!".equals(ShadowToast.getTextOfLatestToast()));

        // A pack whose zip the server doesn't have opens nothing, and the loader goes away.
        Sticker[] byId = cached.clone();
        Arrays.sort(byId, (a, b) -> b.getId().compareTo(a.getId()));
        tab(hub, R.id.stickers);
        tap(rows(hub, R.id.rvStickers), Arrays.asList(byId).indexOf(missing));
        waitFor(() -> "Check your internet connection!".equals(ShadowToast.getTextOfLatestToast()));
        pass(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(startedNow(hub, CommonStickerActivity.class));
        assertFalse(stickers("Missing").exists());
    }

    static String sorted(String[] names) {
        Arrays.sort(names);
        return Arrays.toString(names);
    }

    @Test
    public void myStickersListsDownloadedPacksToShareAndDelete() throws Exception {
        firstRunDone();
        Sticker emoji = pack("new_Emoji");
        Sticker[] cached = {emoji};
        cachePacks(cached);
        ActivityController<BottomNavbarActivity> controller = hubController();
        BottomNavbarActivity hub = controller.get();
        openPack(hub, cached, emoji).findViewById(R.id.btnDownload).performClick();
        waitFor(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> new File(stickers("Bollywood"), "logo.webp").isFile());   // the built-in pack, fetched at start

        tab(hub, R.id.download);
        ((TabLayout) hub.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = rows(hub, R.id.rvNested);
        assertEquals(2, count(list));

        int row = stickers("Emoji").lastModified() >= stickers("Bollywood").lastModified() ? 0 : 1;   // newest first
        tap(list, row);
        CommonStickerActivity screen = next(hub, CommonStickerActivity.class);
        assertEquals(stickers("Emoji").getPath(), screen.stickerAbsolutePath);
        waitFor(() -> count(screen.findViewById(R.id.rvStickers)) > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnShareSticker).getVisibility());

        // Share: the app's share sheet opens (what it shares is built from hidden strings).
        screen.findViewById(R.id.btnShareSticker).performClick();
        assertEquals(Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getAction());

        screen.findViewById(R.id.btnDelete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnDelete).performClick();
        idle();
        assertFalse(stickers("Emoji").exists());
        assertTrue(screen.isFinishing());
        controller.pause().resume();
        waitFor(() -> count(hub.findViewById(R.id.rvNested)) == 1);
    }
}
