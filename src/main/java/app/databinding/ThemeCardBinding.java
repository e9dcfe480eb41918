/*
 * Holds the views of a theme card: four ImageViews, a title text and a FrameLayout, inside a root
 * ConstraintLayout that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThemeCardBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final TextView titleText;
    /**
     * frameContainer comes last here though it is declared second. The four ImageView parameters
     * sit side by side, so swapping two of them compiles.
     */
    public ThemeCardBinding(
            ConstraintLayout rootLayout,
            ImageView image1, ImageView image2,
            ImageView image3, ImageView image4,
            TextView titleText,
            FrameLayout frameContainer) {
        this.rootLayout     = rootLayout;
        this.frameContainer = frameContainer;
        this.image1         = image1;
        this.image2         = image2;
        this.image3         = image3;
        this.image4         = image4;
        this.titleText      = titleText;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
