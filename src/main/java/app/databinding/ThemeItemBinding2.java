/*
 * Binds a Theme to a theme row through ThemeRowBaseBinding's image1, image2, container and
 * nameText views. setTheme stores the theme, sets dirty bit 0x1 and schedules a pass.
 * executeBindings then reads the premium value, the name and the small image path, and applies
 * them through ImageBindingAdapters and TextViewBindingAdapter. Bit 0x2, set by the constructor
 * and by invalidateAll, triggers the same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;

import themebinding.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ThemeItemBinding2 extends ThemeRowBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the card needs an id entry; slots 1 to 3 come from the layout's binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.materialCardView, 4);
    }

    public ThemeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are mapped once, before the superclass is built
    private ThemeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], bindingComponent);
        // Each view's binding tag was used only to find the view during mapping, so it is cleared
        // now that the fields hold the views.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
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
    public final void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // OR keeps any pending 0x2, so a queued full rebind still stands.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the theme variable changed.
        notifyPropertyChanged(BR.theme);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setTheme during the pass sets a
            // flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theme4Premium = 0;
        java.lang.String theme4Name = null;
        java.lang.String theme4NewThumbnail = null;
        Theme theme = this.theme;

        // Example: a setTheme after the first pass leaves 0x1, and 0x1 & 0x3 is 1, so all three
        // values are read and applied; a fresh binding holds 0x2, which gives 2 and the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null theme leaves premium at 0 and both strings null, and these values are still
            // passed to the adapters.
            if (theme != null) {
                // read theme.premium
                theme4Premium = theme.isPremium();
                // read theme.themeName
                theme4Name = theme.getThemeName();
                // read theme.smallImages
                theme4NewThumbnail = theme.getSmallImages();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadPreview(this.image1, theme4NewThumbnail);
            ImageBindingAdapters.isPremium(this.image2, theme4Premium);
            TextViewBindingAdapter.setText(this.nameText, theme4Name);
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
        if (BR.theme == variableId) {
            setTheme((Theme) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
