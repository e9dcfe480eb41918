/*
 * Base for sticker pack preview bindings. It holds one icon image and the bound StickerItem, and
 * subclasses supply setStickerPack; inflate builds item_stickers_preview through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import stickers.StickerItem;

public abstract class StickerPackBaseBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final ImageView iconImage;

    /**
     * Null until it is assigned; getStickerPack returns it as stored.
     */
    protected StickerItem stickerPack;

    public StickerPackBaseBinding(Object dataBindingComponent, View root, ImageView iconImage) {
        super(dataBindingComponent, root, emptyFlags);
        this.iconImage = iconImage;
    }

    public abstract void setStickerPack(StickerItem stickerPack);

    public StickerItem getStickerPack() {
        return stickerPack;
    }

    /** Inflates item_stickers_preview; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static StickerPackBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding built for this layout must extend StickerPackBaseBinding, or the implicit
        // cast at this return throws.
        return DataBindingUtil.inflate(inflater, R.layout.item_stickers_preview, parent, attachToParent);
    }
}
