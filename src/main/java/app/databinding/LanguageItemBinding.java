/*
 * Builds a binding for a language row. Each entry point inflates item_language_keyboard or takes a
 * view already inflated, then checks for iv_icon, iv_icon_uncked and tv_item_keyboard_main in that
 * order. The first one that is absent is named in a NullPointerException. When all three are
 * found, the root is cast to RelativeLayout and kept with the icon and the label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding for item_language_keyboard.
 */
public final class LanguageItemBinding implements androidx.viewbinding.ViewBinding {

    // Views
    public final RelativeLayout rootView;
    public final ImageView      ivIcon;
    public final TextView       labelText;

    /**
     * The iconView argument is stored as ivIcon; the root must already be the layout's
     * RelativeLayout.
     */
    public LanguageItemBinding(
            RelativeLayout rootView,
            ImageView      iconView,
            TextView       labelText) {
        this.rootView  = rootView;
        this.ivIcon    = iconView;
        this.labelText = labelText;
    }

    /**
     * Inflate item_language_keyboard and wrap it in a binding.
     * The parent is used only to resolve LayoutParams – attachToRoot = false.
     */
    public static LanguageItemBinding inflate(
            LayoutInflater inflater,
            RecyclerView parent) {
        View root = inflater.inflate(
                R.layout.item_language_keyboard,
                parent,
                false);

        // id always holds the view being looked for, so the exception names the first missing one.
        // Example: with both icons present and the label absent, id ends as tv_item_keyboard_main.
        int id = R.id.iv_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_icon);
        if (iconView != null) {
            id = R.id.iv_icon_uncked;
            // iv_icon_uncked must be present, but the binding does not keep it
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_icon_uncked) != null) {
                id = R.id.tv_item_keyboard_main;
                TextView labelText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_item_keyboard_main);
                if (labelText != null) {
                    // Casting root throws ClassCastException if the layout's top view is not a
                    // RelativeLayout.
                    return new LanguageItemBinding((RelativeLayout) root, iconView, labelText);
                }
            }
        }

        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    /** Inflates item_language_keyboard under any parent, attaching it when attachToParent is true. */
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the layout params from the XML resolve against
        // parent; addView then attaches with those params. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_language_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated item_language_keyboard view, with the same checks as inflate. */
    public static LanguageItemBinding bind(View root) {
        int id = R.id.iv_icon;
        ImageView iconView = ViewBindings.findChildViewById(root, id);
        if (iconView != null) {
            id = R.id.iv_icon_uncked;
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.tv_item_keyboard_main;
                TextView labelText = ViewBindings.findChildViewById(root, id);
                if (labelText != null) {
                    return new LanguageItemBinding((RelativeLayout) root, iconView, labelText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() { return rootView; }
}
