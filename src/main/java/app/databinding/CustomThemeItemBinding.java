package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Binding with no bound variable. Its q() only clears the flags and writes to no view.
 */
public final class CustomThemeItemBinding extends ImageBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 2 becomes ivBackground, slot 4 ivIcon and slot 3 pinImage. Slot 1 is not kept, and
        // the 5 passed to v spans slots 0–4.
        sViewsWithIds.put(R.id.materialCardView6, 1);
        sViewsWithIds.put(R.id.background_item, 2);
        sViewsWithIds.put(R.id.premiumImg, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
    }

    public CustomThemeItemBinding(y0.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(root, 5, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private CustomThemeItemBinding(y0.b_2 bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The single bit 0x1 marks the first pass, and nothing in this class sets any other
            // bit.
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
