package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView previewImage;
    public final ImageView premiumBadge;
    public final TextView themeNameText;

    /**
     * Order is preview, badge, name; no card view is kept at this level.
     */
    public ThemeItemBaseBinding(
            View root,
            ImageView previewImage,
            ImageView premiumBadge,
            TextView themeNameText,
            Object component) {
        super(root, 0, component);
        this.previewImage  = previewImage;
        this.premiumBadge  = premiumBadge;
        this.themeNameText = themeNameText;
    }

    /**
     * Set through setTheme; assigning the field alone leaves the dirty flags untouched.
     */
    public Theme theme;

    public abstract void setTheme(Theme theme);
}
