package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Clipboard row with no bound variable. Its q() only clears the flags, and bindClick is empty.
 */
public final class ClipboardItemBinding extends ClipboardBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1–4 feed binder, label, iconEnd and iconStart. The 5 passed to v spans slots 0–4.
        sViewsWithIds.put(R.id.bgClipboard, 1);
        sViewsWithIds.put(R.id.entryText, 2);
        sViewsWithIds.put(R.id.imgPin, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    public ClipboardItemBinding(y0.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(root, 5, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private ClipboardItemBinding(y0.b_2 bindingComponent, View root, Object[] bindings) {
        // Slot 4 (imgDelete) becomes iconStart and slot 3 (imgPin) becomes iconEnd, which is the
        // reverse of the id order.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts at 0x2 even though no setter adds 0x1, so r() stays true until the first q().
            mDirtyFlags = 0x2L;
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

    @Override
    public final void bindClick() {
    }
}
