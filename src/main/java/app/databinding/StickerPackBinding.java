/*
 * Binds a StickerItem to a layout that holds only a root and an icon image. setStickerPack stores
 * the pack, sets dirty bit 0x1 and schedules a pass, and executeBindings reads the pack's sticker
 * path and hands it to StickerPackLoader for the icon. Bit 0x2, set by the constructor and by
 * invalidateAll, forces the same load.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import stickers.StickerItem;
import stickerpack.StickerPackLoader;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

public final class StickerPackBinding extends StickerPackBaseBinding  {

    public long mDirtyFlags = -1L;

    public StickerPackBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, because both slots, the root and the icon, come from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // the layout's views are mapped once, before the superclass is built
    private StickerPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tag that located the icon is no longer needed once the field holds the view.
        this.iconImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStickerPack(StickerItem StickerPack) {
        this.stickerPack = StickerPack;
        synchronized(this) {
            // Bitwise OR keeps an earlier 0x2, so a pending full rebind still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stickerPack);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a later setStickerPack call raises a fresh
            // flag instead of being absorbed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerItem stickerPack = this.stickerPack;
        java.lang.String stickerPackStickerPath = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null pack leaves the path null, and the loader is still called with null for the
            // icon.
            if (stickerPack != null) {
                // read stickerPack.stickerPath
                stickerPackStickerPath = stickerPack.getStickerPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            StickerPackLoader.loadAllStickers(this.iconImage, stickerPackStickerPath);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.stickerPack == variableId) {
            setStickerPack((StickerItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
