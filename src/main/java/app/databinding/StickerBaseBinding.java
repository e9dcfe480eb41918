package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;

/**
 * Base for sticker rows. It keeps the preview and badge views and the bound Sticker, which
 * subclasses set through setSticker.
 */
public abstract class StickerBaseBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final ImageView imagePreview;
    public final ImageView premiumBadge;

    public Sticker sticker;

    public StickerBaseBinding(View root, ImageView imagePreview, ImageView premiumBadge,
                              Object dataBindingComponent) {
        super(root, emptyFlags, dataBindingComponent);
        this.imagePreview = imagePreview;
        this.premiumBadge = premiumBadge;
    }

    public abstract void setSticker(Sticker sticker);
}
