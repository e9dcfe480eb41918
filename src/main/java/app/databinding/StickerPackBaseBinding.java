package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stickerpack.StickerItem;

/**
 * Base for sticker pack rows; it keeps the icon view and the bound StickerItem. The component is
 * the first constructor argument, unlike in StickerBaseBinding.
 */
public abstract class StickerPackBaseBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final ImageView iconImage;

    public StickerItem stickerPack;

    public StickerPackBaseBinding(Object dataBindingComponent, View root, ImageView iconImage) {
        super(root, emptyFlags, dataBindingComponent);
        this.iconImage = iconImage;
    }

    public abstract void setStickerPack(StickerItem stickerPack);
}
