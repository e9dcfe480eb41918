/*
 * Static helpers that layouts call to fill ImageViews. Glide loads the key preview URL, and the
 * effect's text premium flag becomes the int that ImageBindingsKtKt.isPremium expects.
 */
package keybinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.model.ImageBindingsKtKt;

/**
 * Binding adapters of the key, effect and sound item layouts.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Loads a key's preview image (a URL) into the view. */
    public static void loadKey(ImageView imageView, String previewImg) {
        Glide.with(imageView).load(previewImg).into(imageView);
    }

    /** Effects carry their premium flag as text: "1" shows the premium badge. */
    public static void isPremium(ImageView imageView, String isPremium) {
        // Null, or any text other than "1", maps to 0.
        ImageBindingsKtKt.isPremium(imageView, "1".equals(isPremium) ? 1 : 0);
    }
}
