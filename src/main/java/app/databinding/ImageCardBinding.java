/*
 * Holds a root ConstraintLayout and one ImageView as public final fields; getRoot returns the
 * layout so callers can attach it while setting images through imageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public ImageCardBinding(
            ConstraintLayout rootLayout,
            ImageView imageView) {
        this.rootLayout    = rootLayout;
        this.imageView     = imageView;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
