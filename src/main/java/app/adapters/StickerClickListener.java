/*
 * Opens CommonStickerActivity for a downloaded sticker folder and passes paths built from the
 * app's external DCIM files directory.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final int position;

    public StickerClickListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final FolderAdapter this$0 = adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String dcim = Environment.DIRECTORY_DCIM;
        Activity activity = this$0.activity;
        File externalFilesDir = activity.getExternalFilesDir(dcim);
        // If getExternalFilesDir returns null, the File is built from "Stickers" alone, as a
        // relative path.
        File file = new File(externalFilesDir, "Stickers");
        Intent intent = new Intent(activity, CommonStickerActivity.class);
        List<String> folderNames = this$0.folderNames;
        int n = this.position;
        // For the folder name "cats" this gives <externalDCIM>/Stickers/cats, and the preview
        // below becomes <externalDCIM>/Stickers/cats/logo.webp.
        intent.putExtra("stickerAbsolutePath", file + "/" + folderNames.get(n));
        intent.putExtra("stickerSmallPreview", file + "/" + folderNames.get(n) + "/logo.webp");
        // This listener always sends both flags as true.
        intent.putExtra("isThemeDownloaded", true);
        intent.putExtra("enableDeleteButton", true);
        activity.startActivity(intent);
    }
}
