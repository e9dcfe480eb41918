package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Binding with no view fields and no variable. Only the root's tag is cleared, and q() just resets
 * the flags.
 */
public final class CustomStickerBinding extends BaseItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1–3 are filled for these ids, and the 4 passed to v spans slots 0–3. No slot past
        // 0 is ever read.
        sViewsWithIds.put(R.id.materialCardView6, 1);
        sViewsWithIds.put(R.id.background_item_custom, 2);
        sViewsWithIds.put(R.id.premiumImg, 3);
    }

    public CustomStickerBinding(y0.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(root, 4, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private CustomStickerBinding(y0.b_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public final boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
