/*
 * Declares a data-bound item for a Theme, with a preview image, a premium badge and a name text.
 * The theme field is protected and read through getTheme. Subclasses store it in setTheme and
 * schedule a rebind, and inflate returns the subclass the mapper builds for item_alltheme.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView previewImage;
    public final ImageView premiumBadge;
    public final TextView themeNameText;

    public ThemeItemBaseBinding(
            View root,
            ImageView previewImage,
            ImageView premiumBadge,
            TextView themeNameText,
            Object component) {
        // With zero observed fields, a changed Theme shows only after setTheme is called again.
        super(component, root, 0);
        this.previewImage  = previewImage;
        this.premiumBadge  = premiumBadge;
        this.themeNameText = themeNameText;
    }

    protected Theme theme;

    public abstract void setTheme(Theme theme);

    /**
     * Returns the last value stored by setTheme, or null before any call.
     */
    public Theme getTheme() {
        return theme;
    }

    /** Inflates item_alltheme; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static ThemeItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_alltheme, parent, attachToParent);
    }
}
