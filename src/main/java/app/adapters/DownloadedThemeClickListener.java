/*
 * Opens DownloadedThemeActivity for a tapped downloaded theme and treats the adapter's last
 * position differently from the rest.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity;

import java.util.List;

import app.theme.ThemeData;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedThemeClickListener implements View.OnClickListener {

    /**
     * Captured when the listener is built, so a later reorder of the list does not change which
     * index is read.
     */
    public final int position;
    public final DownloadedThemeAdapter adapter;

    public DownloadedThemeClickListener(int position, DownloadedThemeAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        final DownloadedThemeAdapter this$0 = adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Index of the last adapter item. With 4 items it is 3, so positions 0 to 2 take the first
        // branch and position 3 takes the second.
        int itemCount = this$0.getItemCount() - 1;
        final int n = position;
        final List<ThemeData> items = this$0.items;
        final Activity activity = this$0.activity;
        if (n != itemCount) {
            final Intent intent = new Intent(activity, DownloadedThemeActivity.class);
            intent.putExtra("imagePath", items.get(n).getImgPreview());
            intent.putExtra("themeName", items.get(n).getName());
            intent.putExtra("isPositionZero", false);
            activity.startActivity(intent);
        } else {
            // The last item sends isPositionZero as true and only the theme name, with no
            // imagePath extra.
            final Intent intent2 = new Intent(activity, DownloadedThemeActivity.class);
            intent2.putExtra("isPositionZero", true);
            intent2.putExtra("themeName", items.get(n).getName());
            activity.startActivity(intent2);
        }
    }
}
