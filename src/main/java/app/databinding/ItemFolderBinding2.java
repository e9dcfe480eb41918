/*
 * Fills the item_folder title from folderName and exposes the grid for other code to fill. A name
 * set through setFolderName or setVariable schedules a rebind. executeBindings later swaps the
 * flags to zero under the lock and writes the title whenever either bit was present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Binds folderName into the row's title (slot 1, tag binding_1); the grid (slot 2) is filled by
 * FolderAdapter. Bit 0x1 marks a new name and bit 0x2 the first pass.
 */
public final class ItemFolderBinding2 extends ItemFolderBinding {

    /**
     * Maps the ids of views that carry no binding tag to their slot, so mapBindings can still
     * place the grid in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final TextView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemFolderBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the title and 2 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFolderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x2 marks the first pass, so the title is written even if no name was
            // ever set, and then it shows null text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.folderName == variableId) {
            setFolderName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setFolderName(String folderName) {
        this.folderName = folderName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.folderName);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside the lock keeps a concurrent setFolderName from being
        // lost: its bit lands after the reset and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0x1 (name changed) or 0x2 (first pass) both give a nonzero result with 0x3, while
        // 0 after a pass with nothing new skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, this.folderName);
        }
    }
}
