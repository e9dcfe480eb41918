/*
 * Data binding for a grid sticker item. It maps the same ids as the custom theme item and hands
 * the background, icon and pinImage views to ImageBaseBinding. Nothing is bound from a variable,
 * so the constructor and invalidateAll only set a dirty flag that executeBindings clears.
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

public final class StickerGridItemBinding extends ImageBaseBinding  {

    /**
     * Four ids map to slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.materialCardView6, 1);
        sViewsWithIds.put(R.id.background_item, 2);
        sViewsWithIds.put(R.id.premiumImg, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
    }

    public StickerGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots in total: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private StickerGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // premiumImg at slot 3 becomes pinImage, and imageView10 at slot 4 becomes ivIcon.
        super(root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind as pending, so hasPendingBindings reports true until the first pass
        // runs.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
