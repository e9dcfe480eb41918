/*
 * Drives the clipboard features through the system ClipboardManager. A new primary clip shows in a
 * strip above the keys, and the history panel lists clips in two RecyclerViews, pinned and
 * unpinned, whose rows are reached through their view holders. Pin, unpin and delete reach the
 * lists asynchronously, so each is followed by waitFor on the row count and a layout pass before
 * rows are read.
 */
package apptest;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/** The clipboard strip and history panel over the system clipboard. */
public class PanelClipboardTest extends AppTest {
    @Test
    public void copiedTextsInStripAndHistoryPastePinUnpinDelete() {
        PanelsTestSupport k = new PanelsTestSupport();
        ClipboardManager cm = (ClipboardManager) k.ime.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("note", "first note"));
        // idle runs the work posted after the clip change before the strip is checked.
        PanelsTestSupport.idle();
        assertEquals(View.VISIBLE, k.b().searchLayout.getVisibility());
        assertEquals("first note", k.b().clipboardText.getText().toString());
        k.b().clipboardText.performClick();
        assertEquals("first note", k.text());
        assertEquals(View.GONE, k.b().searchLayout.getVisibility());
        cm.setPrimaryClip(ClipData.newPlainText("note", "second"));

        // the history panel (menu, then clipboard) lists the clips, newest first
        k.b().menuButton.performClick();
        k.b().clipboardButton.performClick();
        RecyclerView unpinned = k.b().clipboardRecyclerView;
        RecyclerView pinned = k.b().pinnedClipboardRecyclerView;
        assertEquals(View.VISIBLE, k.b().clipboardLayout.getVisibility());
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(unpinned) == 2);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so a
        // layout pass comes before rowText and row.
        k.layout();
        assertEquals("second", PanelsTestSupport.rowText(unpinned, 0));
        assertEquals("first note", PanelsTestSupport.rowText(unpinned, 1));
        row(unpinned, 1).findViewById(R.id.bgClipboard).performClick();
        // The history row's text goes in at the cursor, after the text pasted from the strip,
        // which gives the doubled text.
        assertEquals("first notefirst note", k.text());

        // pinned clips get their own list, above the others
        row(unpinned, 1).findViewById(R.id.imgPin).performClick();
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(unpinned) == 1);
        k.layout();
        assertEquals(View.VISIBLE, pinned.getVisibility());
        assertEquals(1, PanelsTestSupport.count(pinned));
        assertEquals("first note", PanelsTestSupport.rowText(pinned, 0));
        // Screen y positions are compared to check the pinned list sits above the unpinned one,
        // since a smaller y is higher.
        int[] pinnedAt = new int[2];
        int[] unpinnedAt = new int[2];
        pinned.getLocationOnScreen(pinnedAt);
        unpinned.getLocationOnScreen(unpinnedAt);
        assertEquals(true, pinnedAt[1] < unpinnedAt[1]);

        // Unpinning the only pinned clip returns it to the unpinned list, and the then-empty
        // pinned list is hidden.
        row(pinned, 0).findViewById(R.id.imgPin).performClick();
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(unpinned) == 2);
        assertEquals(View.GONE, pinned.getVisibility());

        k.layout();
        // Row 0 is the newer "second", so deleting it leaves only "first note".
        row(unpinned, 0).findViewById(R.id.imgDelete).performClick();
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(unpinned) == 1);
        k.layout();
        assertEquals("first note", PanelsTestSupport.rowText(unpinned, 0));
    }

    /**
     * Throws NullPointerException when the position has no laid-out view holder, so callers lay
     * out first.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
