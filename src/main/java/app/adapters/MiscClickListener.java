/*
 * Click handler with three behaviours chosen by caseId. Case 0 closes a premium prompt raised by
 * FontsAdapter and opens PremiumActivity. Case 1 is the keyboard's vibration button: it steps
 * KeyboardIME.pageSize through 0, 1 and 2, saves that level and an on/off flag to the "MySF"
 * preferences, and shows the matching icon. Any other value hands the given Category2 to
 * KeyboardIME.loadContent.
 */
package app.adapters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import app.databinding.MainKeyboardBinding;
import talriza.Category2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

public final class MiscClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Typed as KeyEvent.Callback because it holds an AlertDialog in case 0 and a KeyboardIME in
     * the other cases, and both implement that interface.
     */
    public final KeyEvent.Callback callback;
    /**
     * FontsAdapter for case 0, MainKeyboardBinding for case 1, Category2 otherwise.
     */
    public final Object argument;

    public MiscClickListener(KeyEvent.Callback callback, Object argument, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Drawable drawable;
        int caseId = this.caseId;
        Object argument = this.argument;
        KeyEvent.Callback callback = this.callback;
        switch (caseId) {
            case 0:
                Intent intent;
                AlertDialog premiumDialog = (AlertDialog) callback;
                FontsAdapter fontsAdapter = (FontsAdapter) argument;
                Intrinsics.checkNotNullParameter(premiumDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(fontsAdapter, "this$0");
                // The prompt is dismissed before PremiumActivity starts. Flags of 0 give an
                // ordinary launch from the adapter's activity.
                premiumDialog.dismiss();
                intent = new Intent(fontsAdapter.activity, PremiumActivity.class);
                intent.setFlags(0);
                fontsAdapter.activity.startActivity(intent);
                return;
            case 1:
                KeyboardIME keyboardIME = (KeyboardIME) callback;
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) argument;
                KProperty<Object>[] delegatedProperties = KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(keyboardIME, "this$0");
                Intrinsics.checkNotNullParameter(mainKeyboardBinding, "$this_apply");
                // cycles through off, medium and full vibration
                keyboardIME.pageSize = (keyboardIME.pageSize + 1) % 3;
                // The new level is saved under key_vibration_intensity before the branches below
                // run. For example, pageSize 2 becomes (2 + 1) % 3 = 0, which selects the off icon
                // and stores key_vibration_toggle false. Mode 0 is Context.MODE_PRIVATE, and the
                // same "MySF" file is used elsewhere for the sticker delete flag.
                SharedPreferences sharedPreferences = keyboardIME.getSharedPreferences("MySF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                edit.putInt("key_vibration_intensity", keyboardIME.pageSize).apply();
                int drawableId = keyboardIME.pageSize;
                // Level 0 stores key_vibration_toggle false with the off icon. Level 1 stores true
                // with the medium icon, and level 2 stores true with vibration_solo. Each branch
                // reopens the preferences and makes its own edit, so intensity and toggle are
                // written by two separate apply calls.
                if (drawableId != 0) {
                    if (drawableId != 1) {
                        sharedPreferences = keyboardIME.getSharedPreferences("MySF", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                        edit = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                        edit.putBoolean("key_vibration_toggle", true).apply();
                        drawableId = R.drawable.vibration_solo;
                    } else {
                        sharedPreferences = keyboardIME.getSharedPreferences("MySF", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                        edit = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                        edit.putBoolean("key_vibration_toggle", true).apply();
                        drawableId = R.drawable.vibration_solo_medium;
                    }
                } else {
                    sharedPreferences = keyboardIME.getSharedPreferences("MySF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                    edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                    edit.putBoolean("key_vibration_toggle", false).apply();
                    drawableId = R.drawable.vibration_solo_off;
                }
                Resources resources = keyboardIME.getResources();
                Resources.Theme theme = keyboardIME.getTheme();
                // The icon is loaded with the IME's own theme, so theme attributes referenced
                // inside the drawable resolve against the keyboard.
                drawable = ResourcesCompat.getDrawable(resources, drawableId, theme);
                mainKeyboardBinding.vibrationButton.setImageDrawable(drawable);
                return;
            default:
                KeyboardIME keyboardIME2 = (KeyboardIME) callback;
                Category2 category = (Category2) argument;
                KProperty<Object>[] imeProperties = KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(keyboardIME2, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                // The category passed in is the one captured when this listener was built, not one
                // looked up at click time.
                keyboardIME2.loadContent(category);
                return;
        }
    }
}
