/*
 * Wraps a root LinearLayout that holds one TextView label; getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelRowBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView label;

    public LabelRowBinding(
            LinearLayout rootLayout,
            TextView label) {
        this.rootLayout = rootLayout;
        this.label      = label;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
