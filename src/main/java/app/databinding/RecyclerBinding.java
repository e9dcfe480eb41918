/*
 * Keeps a root ConstraintLayout and its RecyclerView as public final fields; getRoot returns the
 * ConstraintLayout for attaching it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerBinding(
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
