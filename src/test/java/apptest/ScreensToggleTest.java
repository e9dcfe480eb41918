/*
 * Starts the feature-toggle grid directly with Robolectric. It finds the Auto Text row and its
 * switch, turns the switch off, and checks the stored state through PreferenceStore. A second
 * instance of the grid then shows whether the stored value is read back.
 */
package apptest;

import static apptest.StartTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.CompoundButton;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeatureType;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;

/** The feature toggle grid (no screen in the app opens it: started here as itself). */
public class ScreensToggleTest extends AppTest {
    @After
    public void reset() {
        StartTestSupport.reset();
    }

    private static CompoundButton autoTextSwitch(ToggleActivity grid) {
        // The row is found by the feature's id as text. StartTestSupport.row returns the
        // RecyclerView item that contains it, or null.
        View row = row(grid.findViewById(android.R.id.content), KeyboardFeatureType.AUTO_TEXT.getId());
        assertNotNull("the grid shows Auto Text", row);
        // The switch id is looked up by name at run time; findViewById returns null if the row has
        // no such view, and the cast then passes null through.
        return (CompoundButton) row.findViewById(
                grid.getResources().getIdentifier("featureSwitch", "id", grid.getPackageName()));
    }

    /** A switch turned off is stored under the feature's id and shows off when the grid opens again. */
    @Test
    public void togglesAreStored() {
        // setup runs create, start and resume, so the list is bound before its rows are searched.
        ToggleActivity grid = Robolectric.buildActivity(ToggleActivity.class).setup().get();
        CompoundButton autoText = autoTextSwitch(grid);
        assertTrue(autoText.isChecked());
        autoText.performClick();
        idle();
        assertFalse(store().getState(KeyboardFeatureType.AUTO_TEXT.getId()));
        // Another feature is still on, which shows the tap changed only the tapped feature's
        // state.
        assertTrue(store().getState(KeyboardFeatureType.NEWS.getId()));

        // A new instance reads the stored states afresh, so an unchecked switch here can only come
        // from storage.
        ToggleActivity again = Robolectric.buildActivity(ToggleActivity.class).setup().get();
        assertFalse(autoTextSwitch(again).isChecked());
    }
}
