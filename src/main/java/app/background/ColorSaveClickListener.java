package app.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

/**
 * Save button of the color dialog: stores the chosen color under three keys, then reports it and
 * finally dismisses the dialog.
 */
public final class ColorSaveClickListener implements View.OnClickListener {
    public final pg.u_2 selectedColor;
    public final FontsFragment fragment;
    public final og.l_2 callback;
    public final AlertDialog alertDialog;

    // Constructor to initialize properties
    public ColorSaveClickListener(pg.u_2 colorselected, FontsFragment fragment, FontsFragment.ColorSelectedCallback callback, AlertDialog alertDialog) {
        this.selectedColor = colorselected;
        this.fragment = fragment;
        this.callback = callback;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        int i = FontsFragment.MIN_INDEX;
        pg.j_2.f("$colorselected", selectedColor);
        pg.j_2.f("this$0", fragment);
        pg.j_2.f("$callback", callback);
        pg.j_2.f("$alertDialog", alertDialog);

        // Format color in hex
        String hexColor = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(selectedColor.w & 16777215)}, 1));
        // The 16777215 (0xFFFFFF) mask above drops alpha, e.g. 0xFF336699 becomes "#336699", the
        // form parseColor reads back.
        pg.j_2.e("format(format, *args)", hexColor);

        // Save color to shared preferences
        Context applicationContext = fragment.requireActivity().getApplicationContext();
        pg.j_2.e("requireActivity().applicationContext", applicationContext);
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("MySF", 0);
        pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        pg.j_2.e("sharedPreferences.edit()", editor);
        // Each key gets its own editor and apply call, so the three writes are separate and none
        // is committed synchronously.
        editor.putString("allKeyboardTextColor", hexColor).apply();

        // Save additional colors for top bar icon and popup text
        Context applicationContext2 = fragment.requireActivity().getApplicationContext();
        pg.j_2.e("requireActivity().applicationContext", applicationContext2);
        SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("MySF", 0);
        pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences2);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        pg.j_2.e("sharedPreferences.edit()", editor2);
        editor2.putString("keyboardTopbarIconColor", hexColor).apply();

        Context applicationContext3 = fragment.requireActivity().getApplicationContext();
        pg.j_2.e("requireActivity().applicationContext", applicationContext3);
        SharedPreferences sharedPreferences3 = applicationContext3.getSharedPreferences("MySF", 0);
        pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences3);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        pg.j_2.e("sharedPreferences.edit()", editor3);
        // After the three writes, the callback gets the full int including alpha, while the stored
        // strings hold only RGB.
        editor3.putString("popupTextColor", hexColor).apply();

        // Notify callback with the selected color
        callback.j(selectedColor.w);

        // Dismiss the dialog
        alertDialog.dismiss();
    }
}
