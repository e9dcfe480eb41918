/*
 * Declares what every item_image binding exposes: the ImageView as a final field and the image
 * path as a bindable value whose setter a subclass supplies. inflate returns this base type, so
 * callers depend only on imageView, getPath and setPath.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Base of the item_image binding: one ImageView that shows the image file at path.
 */
public abstract class PathImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * Set through setPath; assigning the field alone leaves the dirty flags untouched.
     */
    protected String path;

    public PathImageBinding(Object bindingComponent, View root, ImageView imageView) {
        // Zero observable fields, so the image changes only through setPath.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public String getPath() {
        return path;
    }

    public abstract void setPath(String path);

    /** Inflates item_image; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static PathImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_image, parent, attachToParent);
    }
}
