/*
 * Keeps a root ConstraintLayout and the RecyclerView inside it as public final fields; getRoot
 * returns the ConstraintLayout, which is what gets attached to the window or parent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public HistoryListBinding(
            ConstraintLayout rootLayout,
            RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
