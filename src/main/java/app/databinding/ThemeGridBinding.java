/*
 * Keeps a root ConstraintLayout with a badge image, a thumbnail image, a divider and a
 * RecyclerView as public final fields; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemeGridBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView badge;

    public final View divider;

    public final RecyclerView recyclerView;

    public final ImageView thumbnail;

    /**
     * badge and thumbnail are both ImageViews and are split only by divider, so a swapped call
     * compiles. Keep this parameter order.
     */
    public ThemeGridBinding(
            ConstraintLayout rootLayout,
            ImageView badge,
            View divider,
            ImageView thumbnail,
            RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.badge = badge;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.thumbnail = thumbnail;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
