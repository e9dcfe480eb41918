/*
 * Exposes a root ConstraintLayout, a divider view and a RecyclerView as public final fields for
 * direct use; getRoot returns the root layout for attaching to a parent or content view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final View divider;
    public final RecyclerView recyclerView;

    public ContentListBinding(
            ConstraintLayout rootLayout,
            View divider,
            RecyclerView recyclerView) {
        this.rootLayout  = rootLayout;
        this.divider     = divider;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
