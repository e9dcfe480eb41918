/*
 * Static helpers that the theme layouts call: Glide loads the small preview URL into the view, and
 * the int premium flag passes straight to ImageBindingsKtKt.isPremium.
 */
package themebinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.model.ImageBindingsKtKt;

/**
 * Binding adapters of the theme item layouts.
 */
public final class ImageBindingAdapters {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ImageBindingAdapters() {
    }

    /** Loads a theme's preview image (a URL) into the view. */
    public static void loadPreview(ImageView imageView, String smallImages) {
        Glide.with(imageView).load(smallImages).into(imageView);
    }

    /** 1 shows the premium badge, any other value clears it. */
    public static void isPremium(ImageView imageView, int isPremium) {
        ImageBindingsKtKt.isPremium(imageView, isPremium);
    }
}
