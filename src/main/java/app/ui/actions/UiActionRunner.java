/*
 * Runs one of several small UI actions against a single target object, chosen by an integer action
 * type. The actions are collapsing a toolbar's action view, marking a key adapter ready, scrolling
 * a scroll view to its bottom, showing the keyboard-enable dialog over the bottom-nav activity, or
 * finishing the enable-guide activity. Each case casts the target to the type it expects, so
 * pairing a type with the wrong kind of target throws ClassCastException when run.
 */
package app.ui.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;


import app.adapters.CustomKeyAdapter;
import app.databinding.DialogBinding;
import app.keyboard.listeners.ImeActionClickListener;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.KeyboardEnableGuideApp;
import kotlin.jvm.internal.Intrinsics;

public final class UiActionRunner implements Runnable {
    /**
     * Selects the switch case; any value outside 0–5 goes to default, which treats the target as
     * the guide activity.
     */
    public final int actionType;
    public final Object target;

    public UiActionRunner(int i, Object obj) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        MenuItemImpl expandedItem = null;
        switch (this.actionType) {
            case 0:
                Object obj = this.target;
                ((Toolbar) obj).collapseActionView();
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2:
                // Firebase Performance's app-start pre-draw callback (merged in here); that
                // library is not part of this build, so nothing is recorded.
                return;
            case 3:
                CustomKeyAdapter customKeyAdapter = (CustomKeyAdapter) this.target;
                Intrinsics.checkNotNullParameter(customKeyAdapter, "this$0");
                // Raising this flag is the whole action; the adapter reads it elsewhere.
                customKeyAdapter.isReady = true;
                return;
            case 4:
                ((ScrollView) this.target).fullScroll(View.FOCUS_DOWN);
                return;
            case 5:
                BottomNavbarActivity bottomNavbarActivity = (BottomNavbarActivity) this.target;
                int i = BottomNavbarActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(bottomNavbarActivity, "this$0");
                DialogBinding bindings = DialogBinding.inflate(LayoutInflater.from(bottomNavbarActivity));
                // The dialog uses the AlertTheme style and is cancelable, so it can be dismissed
                // without pressing the button.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(bottomNavbarActivity, R.style.AlertTheme);
                dialogBuilder.setView(bindings.root);
                dialogBuilder.setCancelable(true);
                Dialog dialog = dialogBuilder.create();
                View materialButton = bindings.btnEnableKeyboard;
                Intrinsics.checkNotNullExpressionValue(materialButton, "bindings.btnEnableKeyboard");
                SpannableString spannableString = new SpannableString("Select \"Keyboard Background - themes, effects\" in your keyboard list and create your own themes with interesting features.");
                int parseColor = Color.parseColor("#167EE6");
                int parseColor2 = Color.parseColor("#001227");
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. "Select " covers indices 0–7, and the
                // 39-character quoted keyboard name covers 7–46, so only the name, with its
                // quotes, is blue.
                spannableString.setSpan(new ForegroundColorSpan(parseColor), 7, 46, 33);
                spannableString.setSpan(new ForegroundColorSpan(parseColor2), 0, 7, 33);
                // The rest of the text, from 46 to the end, gets the same dark color as the
                // leading word.
                spannableString.setSpan(new ForegroundColorSpan(parseColor2), 46, spannableString.length(), 33);
                bindings.tvDescription.setText(spannableString);
                // The listener receives the already-created dialog and the activity.
                materialButton.setOnClickListener(new ImeActionClickListener(dialog, bottomNavbarActivity, 2));
                dialog.show();
                return;
            default:
                KeyboardEnableGuideApp keyboardEnableGuideApp = (KeyboardEnableGuideApp) this.target;
                int i2 = KeyboardEnableGuideApp.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(keyboardEnableGuideApp, "this$0");
                // Closes the guide screen.
                keyboardEnableGuideApp.finish();
                return;
        }
    }
}
