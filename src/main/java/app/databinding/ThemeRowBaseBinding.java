package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

public abstract class ThemeRowBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView image1;
    public final ImageView image2;
    public final ConstraintLayout container;
    public final TextView nameText;

    /**
     * Parameters put nameText before container, the reverse of the field order; the views are
     * fixed once constructed.
     */
    public ThemeRowBaseBinding(
            View root,
            ImageView image1,
            ImageView image2,
            TextView nameText,
            ConstraintLayout container,
            Object component) {
        super(root, 0, component);
        this.image1    = image1;
        this.image2    = image2;
        this.container = container;
        this.nameText  = nameText;
    }

    /**
     * setTheme is abstract here; this field alone carries no change tracking.
     */
    public Theme theme;

    public abstract void setTheme(Theme theme);
}
