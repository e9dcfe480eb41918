/*
 * Save-button handler for the color dialog. It turns the chosen color into a #RRGGBB string,
 * writes that string under three keys of the MySF preferences, passes the raw int to the callback
 * and closes the dialog. The color arrives through a shared IntRef, so the value saved is whatever
 * the ref holds when the button is tapped.
 */
package app.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ColorSaveClickListener implements View.OnClickListener {
    /**
     * Mutable holder shared with the dialog's picker listener. It is read only when the button is
     * tapped.
     */
    public final Ref.IntRef selectedColor;
    public final FontsFragment fragment;
    /**
     * Gets the full color int, alpha included, after all three preference writes are queued.
     */
    public final Function1<Integer, Unit> callback;
    public final AlertDialog alertDialog;

    // Constructor to initialize properties
    public ColorSaveClickListener(Ref.IntRef colorselected, FontsFragment fragment, FontsFragment.ColorSelectedCallback callback, AlertDialog alertDialog) {
        this.selectedColor = colorselected;
        this.fragment = fragment;
        this.callback = callback;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        int i = FontsFragment.MIN_INDEX;
        // Each check throws NullPointerException naming the captured value if it is null, before
        // any preference is written.
        Intrinsics.checkNotNullParameter(selectedColor, "$colorselected");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");

        // Format color in hex
        String hexColor = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(selectedColor.element & 16777215)}, 1));
        // The mask 16777215 (0xFFFFFF) drops the alpha byte and the format pads to six uppercase
        // hex digits. For example, 0xFF00FF00 becomes #00FF00, 0x80FF0000 becomes #FF0000 and
        // 0xFF000000 becomes #000000.
        Intrinsics.checkNotNullExpressionValue(hexColor, "format(format, *args)");

        // Save color to shared preferences
        Context applicationContext = fragment.requireActivity().getApplicationContext();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is tapped.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
        // Mode 0 is MODE_PRIVATE. apply writes in the background and reports no failure.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("MySF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        editor.putString("allKeyboardTextColor", hexColor).apply();

        // Save additional colors for top bar icon and popup text
        Context applicationContext2 = fragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "requireActivity().applicationContext");
        SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("MySF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(name, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        Intrinsics.checkNotNullExpressionValue(editor2, "sharedPreferences.edit()");
        editor2.putString("keyboardTopbarIconColor", hexColor).apply();

        // The same hex string goes to each key through its own editor and apply, so the three
        // writes are queued separately and none is skipped if another fails.
        Context applicationContext3 = fragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "requireActivity().applicationContext");
        SharedPreferences sharedPreferences3 = applicationContext3.getSharedPreferences("MySF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(name, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        Intrinsics.checkNotNullExpressionValue(editor3, "sharedPreferences.edit()");
        editor3.putString("popupTextColor", hexColor).apply();

        // Notify callback with the selected color
        callback.invoke(selectedColor.element);

        // Dismiss the dialog
        alertDialog.dismiss();
    }
}
