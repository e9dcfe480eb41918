/*
 * Exposes a root ConstraintLayout and its RecyclerView as public final fields; getRoot returns the
 * ConstraintLayout for the screen's content view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListScreenBinding(
            ConstraintLayout rootLayout,
            RecyclerView recyclerView) {
        this.rootLayout    = rootLayout;
        this.recyclerView  = recyclerView;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
