/*
 * Binds the clipboard entry row through the data-binding library. The views are found once by id
 * and stored both in the base class slots and in named fields. The row has no variables, so
 * executeBindings only clears the dirty flag and bindClick does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

public final class ClipboardItemBinding extends ClipboardBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x2 means everything must be rebound; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    /** The row's views by their ids in res/layout/item_clipboard_entry. */
    public final LinearLayout bgClipboard;
    public final TextView entryText;
    public final ImageView imgPin;
    public final ImageView imgDelete;

    static {
        sViewsWithIds.put(R.id.bgClipboard, 1);
        sViewsWithIds.put(R.id.entryText, 2);
        sViewsWithIds.put(R.id.imgPin, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    public ClipboardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns 5 slots: the root plus the four ids listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private ClipboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconStart receives the view at slot 4 (imgDelete) and iconEnd the view at slot 3
        // (imgPin).
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for this view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass; with no variables, that pass only clears the flag set just
        // above.
        requestRebind();
        this.bgClipboard = (LinearLayout) bindings[1];
        this.entryText = (TextView) bindings[2];
        this.imgPin = (ImageView) bindings[3];
        this.imgDelete = (ImageView) bindings[4];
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
    public final void bindClick() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The view is inflated detached and is added only when attachToParent is true, so parent must
     * be non-null in that case.
     */
    public static ClipboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_clipboard_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClipboardItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
