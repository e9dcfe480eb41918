/*
 * Click listener whose index picks one of three unrelated actions, with primary and secondary
 * holding the objects that action needs. Index 0 closes a premium dialog and opens PremiumActivity
 * for a CustomKeyAdapter. Index 1 removes a word from a KeyboardIME's word database, closes its
 * popup and hides four suggestion views. Any other index broadcasts a keyboard height of 1.3
 * locally and saves it in preferences. Each branch casts both objects to fixed types, so the
 * constructor arguments must match the index.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import app.helper.WordDatabase;
import kotlin.reflect.KProperty;

public final class MultiActionClickListener implements View.OnClickListener {

    // Selects which action runs on click
    public final int index;

    /**
     * Holds the dialog for index 0, the KeyboardIME for index 1, and otherwise the Intent to
     * broadcast.
     */
    public final Object primary;

    /**
     * Holds the CustomKeyAdapter for index 0, the word to delete for index 1, and otherwise the
     * TestActivity used as Context.
     */
    public final Object secondary;

    public MultiActionClickListener(Object primary, int index, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (index) {
            case 0:
                androidx.appcompat.app.AlertDialog loaderDialog = (androidx.appcompat.app.AlertDialog) primary;
                CustomKeyAdapter customKeyAdapter = (CustomKeyAdapter) secondary;
                Intrinsics.checkNotNullParameter(loaderDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(customKeyAdapter, "this$0");
                loaderDialog.dismiss();
                Activity activity = customKeyAdapter.activity;
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            case 1:
                KeyboardIME keyboardIME = (KeyboardIME) primary;
                String keyWord = (String) secondary;
                KProperty<Object>[] delegatedProperties = KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(keyboardIME, "this$0");
                Intrinsics.checkNotNullParameter(keyWord, "$keyWord");
                WordDatabase wordDatabase = keyboardIME.wordDatabase;
                // The delete is skipped when the word database or its SQLiteDatabase is null, but
                // the popup and views below are still handled.
                if (wordDatabase != null) {
                    String[] whereArgs = {keyWord};
                    SQLiteDatabase database = wordDatabase.database;
                    if (database != null) {
                        // Deletes every row of table word whose english column equals keyWord,
                        // bound as a parameter; a word with no match deletes nothing.
                        database.delete("word", "english = ?", whereArgs);
                    }
                }
                PopupWindow popupWindow = keyboardIME.popupWindow;
                // Unlike the database, the popup must exist: a null popupWindow throws an
                // uninitialized-property exception and none of the views get hidden.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                // The binding is re-read and null-checked before each of the four views, so a
                // missing binding or view only skips that one hide.
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) keyboardIME.binding;
                if (mainKeyboardBinding != null) {
                    TextView textView = mainKeyboardBinding.secondWordView;
                    if (textView != null) {
                        ViewUtilsKt.hide(textView);
                    }
                }
                MainKeyboardBinding mainKeyboardBinding2 = (MainKeyboardBinding) keyboardIME.binding;
                if (mainKeyboardBinding2 != null) {
                    TextView textView = mainKeyboardBinding2.thirdWordView;
                    if (textView != null) {
                        ViewUtilsKt.hide(textView);
                    }
                }
                MainKeyboardBinding mainKeyboardBinding3 = (MainKeyboardBinding) keyboardIME.binding;
                if (mainKeyboardBinding3 != null) {
                    TextView textView = mainKeyboardBinding3.firstWordView;
                    if (textView != null) {
                        ViewUtilsKt.hide(textView);
                    }
                }
                MainKeyboardBinding mainKeyboardBinding4 = (MainKeyboardBinding) keyboardIME.binding;
                if (mainKeyboardBinding4 != null) {
                    TextView textView = mainKeyboardBinding4.fourthWordView;
                    if (textView != null) {
                        ViewUtilsKt.hide(textView);
                    }
                }
                // Called even when the binding was null, since it sits outside all four checks.
                keyboardIME.updateAiViews(false);
                return;
            default:
                Intent intent2 = (Intent) primary;
                Context context = (TestActivity) secondary;
                int defaultCode = TestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(intent2, "$intent");
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The same 1.3 value goes into the broadcast extra floatValue and the stored
                // keyboardHeight, so receivers and later reads of MySF agree.
                intent2.putExtra("floatValue", 1.3f);
                // LocalBroadcastManager delivers only to receivers registered within this app's
                // process.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("MySF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // apply() updates the in-memory preferences at once, writes to disk asynchronously
                // and reports no failure.
                edit.putFloat("keyboardHeight", 1.3f).apply();
                return;
        }
    }
}
