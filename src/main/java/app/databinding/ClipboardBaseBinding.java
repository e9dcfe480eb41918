/*
 * Base for clipboard row bindings: it stores the row's container, label and two icons, and leaves
 * click wiring to subclasses through bindClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClipboardBaseBinding extends ViewDataBinding {

    /**
     * Passed as the local field count, so the superclass tracks no observable fields.
     */
    public static final int emptyFlags = 0;
    public final LinearLayout binder;
    public final TextView label;
    public final ImageView iconStart;
    public final ImageView iconEnd;

    public ClipboardBaseBinding(Object dataBindingComponent, View root, LinearLayout binder, TextView label, ImageView iconStart, ImageView iconEnd) {
        super(dataBindingComponent, root, emptyFlags);
        this.binder = binder;
        this.label = label;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
    }

    public abstract void bindClick();
}
