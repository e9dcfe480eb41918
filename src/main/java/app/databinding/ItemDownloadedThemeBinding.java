/*
 * Pushes a ThemeData's name and preview into the item_downloaded_theme views through the data
 * binding lifecycle. setItemModel and invalidateAll record a reason in mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those flags under the same lock and writes the
 * views only when a flag is set. The views are KeyItemBaseBinding2's fields, which the constructor
 * fills from the three slots that mapBindings found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.theme.ThemeData;
import app.theme.ThemeImageBinderKt;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * Binds a downloaded theme (name and preview) to item_downloaded_theme: slot 0 is the root
 * container, slot 1 (tag binding_1) the preview and slot 2 (tag binding_2) the name. Bit 0x1 marks
 * a new model and bit 0x2 the first pass.
 */
public final class ItemDownloadedThemeBinding extends KeyItemBaseBinding2 {

    public long mDirtyFlags = -1L;

    public ItemDownloadedThemeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into an array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDownloadedThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        // Clearing the views' tags removes the layout markers mapBindings needed, now that the
        // views are held in fields.
        this.keyContainer.setTag(null);
        this.keyIcon.setTag(null);
        this.keyLabel.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates item_downloaded_theme; DataBindingUtil hands the view to the module's mapper. */
    public static ItemDownloadedThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_downloaded_theme, parent, attachToParent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits; 0x2 alone still passes the 0x3
            // test, so both views are rewritten on the next pass.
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
        if (BR.itemModel == variableId) {
            setItemModel((ThemeData) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItemModel(ThemeData itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setItemModel that races with
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeData model = this.itemModel;
        String name = null;
        String imgPreview = null;
        // With a null model both values stay null, so the label is emptied and the preview falls
        // back instead of keeping an older theme.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            name = model.getName();
            imgPreview = model.getImgPreview();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null preview shows the built-in official theme's picture.
            ThemeImageBinderKt.loadDownloadedThemes(this.keyIcon, imgPreview);
            TextViewBindingAdapter.setText(this.keyLabel, name);
        }
    }
}
