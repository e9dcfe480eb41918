package apptest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.util.GifContentProvider;

/** The GIF panel over the stand-in GIF API; a GIF is sent into the field through commitContent. */
public class PanelGifTest extends AppTest {
    @Test
    public void categoriesTrendingSearchRecentAndSendAGif() throws Exception {
        Robolectric.setupContentProvider(GifContentProvider.class, GifContentProvider.AUTHORITY);
        PanelsTestSupport k = new PanelsTestSupport();
        k.wifi();
        // no recent GIFs yet: the panel opens on Trending, 24 a page
        k.b().gifButton.performClick();
        assertEquals(View.VISIBLE, k.b().gifLayout.getVisibility());
        RecyclerView tabs = k.b().gifCategoryRecyclerView;
        RecyclerView grid = k.b().recyclerView;
        assertEquals(13, PanelsTestSupport.count(tabs));
        PanelsTestSupport.waitFor(() -> k.ime.gifAdapter.gifs.size() == 24);
        assertEquals("trending_01", k.ime.gifAdapter.gifs.get(0).getSlug());
        // a failed next page ends the wait (footer hidden), so the tabs answer again; Trending reloads
        k.layout();
        grid.scrollToPosition(24);
        k.layout();
        View footer = grid.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.txtLoadMore);
        TestServer.failing("/klipy/", () -> {
            footer.performClick();
            PanelsTestSupport.waitFor(() -> !k.ime.gifAdapter.getNoMore());
        });
        assertEquals(24, k.ime.gifAdapter.getItemCount());
        k.tapRow(tabs, 1);
        PanelsTestSupport.waitFor(() -> k.ime.gifAdapter.gifs.size() == 24);
        // the footer loads the next page
        k.layout();
        grid.scrollToPosition(24);
        k.layout();
        grid.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.txtLoadMore).performClick();
        PanelsTestSupport.waitFor(() -> k.ime.gifAdapter.gifs.size() == 30);

        // another tab searches by its title
        k.tapRow(tabs, 2);
        PanelsTestSupport.waitFor(() -> k.ime.gifAdapter.gifs.size() == 4);
        assertEquals("love_1", k.ime.gifAdapter.gifs.get(0).getSlug());
        k.tapRow(grid, 1);
        assertEquals(1, k.received.size());
        assertEquals(GifContentProvider.AUTHORITY, k.receivedUris.get(0).getAuthority());
        assertArrayEquals(Files.readAllBytes(new File("stubs/content-data/gifs/love/love_2.gif").toPath()), k.received.get(0));

        // reopened, the panel starts on the recent GIFs; sending from there works too
        k.b().gifClose.performClick();
        PanelsTestSupport.waitFor(() -> k.ime.gifsRepository.database.gifDao().getRecentGifs().size() == 1);
        k.b().gifButton.performClick();
        assertEquals(1, k.ime.gifAdapter.gifs.size());
        assertEquals("love_2", k.ime.gifAdapter.gifs.get(0).getSlug());
        k.tapRow(grid, 0);
        assertEquals(2, k.received.size());
    }
}
