/*
 * Declares a data-bound horizontal item for a Theme: two images, a name text and a
 * ConstraintLayout container. Subclasses implement setTheme to store the protected theme and
 * schedule a rebind. getTheme returns that theme, and inflate returns the subclass the mapper
 * builds for item_alltheme_horizontal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

public abstract class ThemeRowBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView image1;
    public final ImageView image2;
    public final ConstraintLayout container;
    public final TextView nameText;

    /**
     * The parameters put nameText before container, unlike the field order. With two ImageView
     * parameters in a row, swapping image1 and image2 compiles.
     */
    public ThemeRowBaseBinding(
            View root,
            ImageView image1,
            ImageView image2,
            TextView nameText,
            ConstraintLayout container,
            Object component) {
        // With zero observed fields, only setTheme triggers rebinding.
        super(component, root, 0);
        this.image1    = image1;
        this.image2    = image2;
        this.container = container;
        this.nameText  = nameText;
    }

    protected Theme theme;

    public abstract void setTheme(Theme theme);

    /**
     * Returns the last value stored by setTheme, or null before any call.
     */
    public Theme getTheme() {
        return theme;
    }

    /** Inflates item_alltheme_horizontal; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static ThemeRowBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_alltheme_horizontal, parent, attachToParent);
    }
}
