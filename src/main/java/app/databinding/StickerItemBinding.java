/*
 * Binds a Sticker to a row of two images. setSticker stores the sticker, flags it dirty and
 * schedules a pass, and executeBindings passes its small preview path and premium value to
 * StickerImageLoader. Two dirty bits are used: 0x1 for a new sticker and 0x2 for a full rebind,
 * and either one triggers both loads. setVariable routes the BR.sticker id to setSticker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;

import stickerbinding.StickerImageLoader;

public final class StickerItemBinding extends StickerBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the card needs an id entry; slots 1 and 2, the preview and the badge, are mapped
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.materialCardView5, 3);
    }

    public StickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], bindingComponent);
        // The tags that mapBindings used to find these views are cleared now that the fields hold
        // the views.
        this.imagePreview.setTag(null);
        this.premiumBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final void setSticker(Sticker Sticker) {
        this.sticker = Sticker;
        synchronized(this) {
            // OR-ing keeps a waiting 0x2 full rebind if one is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sticker);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so a setSticker during this pass sets a
        // new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sticker2SmallPreview = null;
        int sticker4Premium = 0;
        Sticker sticker = this.sticker;

        // Example: after setSticker alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the sticker
        // is read; right after construction it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no sticker, the path stays null and premium stays 0, and both loaders are still
            // called with those values.
            if (sticker != null) {
                // read sticker.smallPreview
                sticker2SmallPreview = sticker.getSmallPreview();
                // read sticker.premium
                sticker4Premium = sticker.isPremium();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            StickerImageLoader.loadSticker(this.imagePreview, sticker2SmallPreview);
            StickerImageLoader.isPremium(this.premiumBadge, sticker4Premium);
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
        if (BR.sticker == variableId) {
            setSticker((Sticker) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
