/*
 * Sticker preview binding built on ImageBaseBinding: the preview and badge views become
 * ivBackground and ivIcon, and executeBindings gives StickerImageLoader a small preview path and a
 * premium value. The sticker is read from the pinImage field, and setVariable accepts no id, so
 * only the constructor and invalidateAll mark the views dirty.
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

public final class StickerPreviewBinding extends ImageBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the card is listed; slots 1 and 2 come from the binding tags on the two image
        // views.
        sViewsWithIds.put(R.id.materialCardView5, 3);
    }

    public StickerPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private StickerPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three-view constructor is used: slot 1 becomes ivBackground and slot 2 becomes
        // ivIcon, and pinImage is not assigned here.
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], bindingComponent);
        this.ivBackground.setTag(null);
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 requests a full pass, and the 0x3 mask in executeBindings treats it like a
            // changed sticker.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so an invalidate that arrives
        // mid-pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sticker2SmallPreview = null;
        int sticker4Premium = 0;
        Sticker sticker = (Sticker) (Object) this.pinImage;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no sticker, the loaders receive a null path and a premium value of 0.
            if (sticker != null) {
                // read sticker.smallPreview
                sticker2SmallPreview = sticker.getSmallPreview();
                // read sticker.premium
                sticker4Premium = sticker.isPremium();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            StickerImageLoader.loadSticker(this.ivBackground, sticker2SmallPreview);
            StickerImageLoader.isPremium(this.ivIcon, sticker4Premium);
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
        // Returns false for every id, so the sticker cannot be set through the generic variable
        // API.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
