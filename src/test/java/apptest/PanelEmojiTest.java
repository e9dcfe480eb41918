/*
 * Exercises the keyboard's emoji panel: opening it, switching categories by tapping rows of the
 * category list, inserting emojis and the recents list built from taps. Native graphics mode is
 * used because the emoji font decides which emojis appear, and the asserted counts of 8, 16 and 2
 * depend on it. Each category switch is followed by waitFor on the row count and a layout pass
 * before rows are read.
 */
package apptest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/** The emoji panel: the system emoji font (native graphics) decides which emojis show. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelEmojiTest extends AppTest {

    @Test
    public void pickCategoriesInsertEmojisKeepRecentsAndGoBack() {
        PanelsTestSupport k = new PanelsTestSupport();
        k.b().emojiButton.performClick();
        assertEquals(View.VISIBLE, k.b().keyboardEmoji.getVisibility());
        RecyclerView emojis = k.b().keyboardEmoji.findViewById(R.id.emoji_list);
        RecyclerView categories = k.b().keyboardEmoji.findViewById(R.id.emoji_category_list);
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(emojis) == 8);
        assertEquals(11, PanelsTestSupport.count(categories));
        k.layout();
        assertEquals("😀", PanelsTestSupport.rowText(emojis, 0));

        // the backspace on an empty field does nothing
        k.b().keyboardEmoji.findViewById(R.id.toolbar_backspace).performClick();
        PanelsTestSupport.idle();
        assertEquals("", k.text());
        // Tapping the first emoji inserts it into the field and records it as recent.
        k.tapRow(emojis, 0);
        assertEquals("😀", k.text());

        // SMILEYS_EMOTION: its 16 emojis in file order
        k.tapRow(categories, 2);
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(emojis) == 16);
        k.layout();
        assertEquals("😃", PanelsTestSupport.rowText(emojis, 1));
        k.tapRow(emojis, 1);
        k.tapRow(emojis, 0);
        // a long press inserts without recording the emoji
        emojis.findViewHolderForAdapterPosition(13).itemView.performLongClick();
        assertEquals("😀😃😀❤️", k.text());

        // RECENT: newest first, a re-picked emoji moves to the top instead of repeating
        k.tapRow(categories, 0);
        // Three emojis were tapped but only two are recent, because 😀 was tapped twice.
        PanelsTestSupport.waitFor(() -> PanelsTestSupport.count(emojis) == 2);
        k.layout();
        assertEquals("😀", PanelsTestSupport.rowText(emojis, 0));
        assertEquals("😃", PanelsTestSupport.rowText(emojis, 1));

        // the backspace takes the last emoji whole, then the one before it
        k.b().keyboardEmoji.findViewById(R.id.toolbar_backspace).performClick();
        PanelsTestSupport.idle();
        assertEquals("😀😃😀", k.text());
        k.b().keyboardEmoji.findViewById(R.id.toolbar_backspace).performClick();
        PanelsTestSupport.idle();
        assertEquals("😀😃", k.text());

        // the back arrow shows the keys again and typing goes on
        k.b().keyboardEmoji.findViewById(R.id.toolbar_back).performClick();
        assertEquals(View.GONE, k.b().keyboardEmoji.getVisibility());
        assertEquals(View.VISIBLE, k.b().keyboardContent.getVisibility());
        k.type("hi");
        assertEquals("😀😃hi", k.text());
    }
}
