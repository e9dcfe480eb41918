/*
 * Drives the custom theme screen, opened from the hub, through its save button into TestActivity.
 * It binds a keyboard to that screen's et_text field and taps the shown Save Theme button. It then
 * waits for the album icon file under the app's external DCIM directory to get content. Last, it
 * checks that the keyboard swapped its top bar for the watermark while it took the picture.
 * openFromHub and the Keyboard helper come from CustomTestSupport; tap, follow, view, idleFor and
 * waitFor come from StartTestSupport.
 */
package apptest;

import static apptest.CustomTestSupport.*;
import static apptest.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/**
 * Saving the custom theme: the screen's save button leads to the test screen, whose shown "Save Theme" button
 * has the keyboard take a picture of itself and keep it as the custom theme's album icon
 * (DCIM/Customized User Theme/album_icon.jpg). Nothing asks for a name, and My Themes lists only
 * DCIM/Themes, so the saved theme does not show there (as the code stands).
 */
public class CustomSaveTest extends AppTest {
    @Test
    public void saveKeepsThePictureOfTheKeyboard() {
        ActivityController<CustomThemeActivity> custom = openFromHub();
        StartTestSupport.tap(custom.get(), "btnSaveTheme");
        // The tap on btnSaveTheme starts the next screen, and follow yields its controller. The
        // field and button lookups below run against that TestActivity, not against the theme
        // screen.
        ActivityController<? extends Activity> test = StartTestSupport.follow(custom, TestActivity.class);
        // the keyboard shows for the test screen's field
        Keyboard k = new Keyboard(test, (EditText) StartTestSupport.view(test.get(), "et_text"));
        // The button is looked up on the test screen's own views, so isShown and the text check
        // that this screen really offers it.
        Button save = (Button) StartTestSupport.view(test.get(), "btnThemeUpload");
        assertTrue(save.isShown());
        assertEquals("Save Theme", save.getText().toString());
        StartTestSupport.tap(test.get(), "btnThemeUpload");
        StartTestSupport.idleFor(250); // the keyboard hides its bars, waits 200 ms, then copies its pixels
        File icon = new File(StartTestSupport.app().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Customized User Theme/album_icon.jpg");
        // icon.length() is 0 both while the file does not exist and while it is empty, so this
        // waits for written content.
        waitFor(() -> icon.length() > 0);
        // for the picture the keyboard showed its watermark instead of its bars
        assertEquals(View.VISIBLE, k.b().watermarkLayout.getVisibility());
        assertEquals(View.INVISIBLE, k.b().topBarLayout.getVisibility());
    }
}
