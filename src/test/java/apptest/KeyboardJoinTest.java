package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.common.Helpers;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/** The keyboard as the system finds it: the manifest's service entry and res/xml/method.xml. */
public class KeyboardJoinTest extends AppTest {
    @Test
    public void systemFindsTheInputMethodAndTheSetupScreenSeesItSelected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Helpers.Utils.isKeyboardDefault(context));
        // As the system lists input methods: services for android.view.InputMethod with their meta-data.
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(context.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        InputMethodInfo imi = new InputMethodInfo(context, found.get(0));
        assertEquals(KeyboardIME.class.getName(), imi.getServiceName());
        assertEquals(context.getPackageName() + "/.services.KeyboardIME", imi.getId());
        assertEquals(PreferenceScreenActivity.class.getName(), imi.getSettingsActivity());
        assertTrue(imi.getSubtypeCount() > 0);
        // Enabled and chosen as the default input method in the system settings.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(Helpers.Utils.isInputMethodEnabled(context));
        shadowOf(imm).setEnabledInputMethodInfoList(List.of(imi));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imi.getId());
        assertTrue(Helpers.Utils.isInputMethodEnabled(context));
        assertTrue(Helpers.Utils.isKeyboardDefault(context));
    }
}
