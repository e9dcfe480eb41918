/*
 * Holds a root ConstraintLayout and seven child ConstraintLayout cells as public final fields, so
 * callers reach each cell without an id lookup; getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CategoryGridBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout cell1;
    public final ConstraintLayout cell2;
    public final ConstraintLayout cell3;
    public final ConstraintLayout cell4;
    public final ConstraintLayout cell5;
    public final ConstraintLayout cell6;
    public final ConstraintLayout cell7;

    /**
     * All eight parameters share one type, so the compiler cannot catch a misordered call.
     * rootLayout comes first, and cellN must receive the view meant for slot N.
     */
    public CategoryGridBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout cell1, ConstraintLayout cell2,
            ConstraintLayout cell3, ConstraintLayout cell4,
            ConstraintLayout cell5, ConstraintLayout cell6,
            ConstraintLayout cell7) {
        this.rootLayout = rootLayout;
        this.cell1      = cell1;
        this.cell2      = cell2;
        this.cell3      = cell3;
        this.cell4      = cell4;
        this.cell5      = cell5;
        this.cell6      = cell6;
        this.cell7      = cell7;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
