/*
 * Glide loads a local file built from the stored path, and the request is tied to the view's
 * lifecycle.
 */
package stickerpack;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Binding adapter of the sticker pack preview layout.
 */
public final class StickerPackLoader {

    private StickerPackLoader() {
    }

    /** Loads a downloaded sticker file, given by its absolute path, into the view. */
    public static void loadAllStickers(ImageView imageView, String stickerPath) {
        // A null path is passed on as a null model instead of a File.
        Glide.with(imageView).load(stickerPath == null ? null : new File(stickerPath)).into(imageView);
    }
}
