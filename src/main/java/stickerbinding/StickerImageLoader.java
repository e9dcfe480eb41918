/*
 * Static helpers for the sticker layouts: Glide loads the preview URL into the view, and the
 * premium flag passes unchanged to ImageBindingsKtKt.isPremium.
 */
package stickerbinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.model.ImageBindingsKtKt;

/**
 * Binding adapters of the sticker item layouts.
 */
public final class StickerImageLoader {

    /**
     * Private, so the class is used only through its static methods.
     */
    private StickerImageLoader() {
    }

    /** Loads a sticker's small preview (a URL) into the view. */
    public static void loadSticker(ImageView imageView, String smallPreview) {
        Glide.with(imageView).load(smallPreview).into(imageView);
    }

    /** 1 shows the premium badge, any other value clears it. */
    public static void isPremium(ImageView imageView, int isPremium) {
        ImageBindingsKtKt.isPremium(imageView, isPremium);
    }
}
