/*
 * Base for data-binding item classes that keep no view fields and register zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
