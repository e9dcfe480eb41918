/*
 * Base for sticker item bindings. It holds the preview image and the premium badge, keeps the
 * bound Sticker, and leaves setSticker to subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;

public abstract class StickerBaseBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final ImageView imagePreview;
    public final ImageView premiumBadge;

    /**
     * Protected so that subclasses can read it in executeBindings; getSticker returns it, and it
     * stays null until it is assigned.
     */
    protected Sticker sticker;

    public StickerBaseBinding(View root, ImageView imagePreview, ImageView premiumBadge,
                              Object dataBindingComponent) {
        super(dataBindingComponent, root, emptyFlags);
        this.imagePreview = imagePreview;
        this.premiumBadge = premiumBadge;
    }

    public abstract void setSticker(Sticker sticker);

    public Sticker getSticker() {
        return sticker;
    }

    /** Inflates item_sticker; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static StickerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding built for item_sticker must extend StickerBaseBinding, or the implicit cast
        // at this return fails.
        return DataBindingUtil.inflate(inflater, R.layout.item_sticker, parent, attachToParent);
    }
}
