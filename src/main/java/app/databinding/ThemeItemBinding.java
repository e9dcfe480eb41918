/*
 * Binds a Theme to an item view. The constructor maps six views, tags root with this binding and
 * sets refresh bit 0x2. setTheme or setVariable adds bit 0x1 and schedules a rebind.
 * executeBindings takes the bits under the lock; when either is set, it pushes the small image and
 * the premium flag through ImageBindingAdapters and the name through TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import themebinding.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ThemeItemBinding extends ThemeItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // itemContainer maps to slot 4 and materialCardView to slot 5; slots 0 to 3 come from the
        // layout's binding tags.
        viewIdMap.put(R.id.itemContainer,    4);
        viewIdMap.put(R.id.materialCardView, 5);
    }

    public ThemeItemBinding(
            DataBindingComponent component,
            View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private ThemeItemBinding(
            DataBindingComponent component,
            View root,
            Object[] viewIds) {
        // Slot 2 is the preview image and slot 1 the premium badge, the reverse of their order in
        // the base constructor; slot 3 is the name text.
        super(root,
                (ImageView)     viewIds[2],
                (ImageView)     viewIds[1],
                (TextView)      viewIds[3],
                component);
        ConstraintLayout itemContainer = (ConstraintLayout) viewIds[4];
        MaterialCardView cardView = (MaterialCardView) viewIds[5];
        // The tags on the four bound views are cleared, then root gets the dataBinding tag so the
        // binding can be looked up from the view.
        this.previewImage.setTag(null);
        this.premiumBadge.setTag(null);
        ((ConstraintLayout) viewIds[0]).setTag(null);
        this.themeNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) { this.dirtyFlags = 0x2L; }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void setTheme(Theme value) {
        this.theme = value;
        synchronized (this) { this.dirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.theme);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Example: a new binding (0x2) followed by setTheme (0x1) leaves 0x3 here. The field is
        // zeroed, so hasPendingBindings reports false until the next setter or invalidateAll.
        synchronized (this) { flags = this.dirtyFlags; this.dirtyFlags = 0; }
        Theme theme   = this.theme;
        int     isPremium = 0;
        String  themeName = null;
        String  img       = null;
        // With a null theme, the adapters still run with a null image, 0 and a null name, which
        // leaves the name text empty.
        if ((flags & 0x3L) != 0 && theme != null) {
            isPremium = theme.isPremium();
            themeName = theme.getThemeName();
            img       = theme.getSmallImages();
        }
        if ((flags & 0x3L) != 0) {
            ImageBindingAdapters.loadPreview(this.previewImage, img);
            ImageBindingAdapters.isPremium(this.premiumBadge, isPremium);
            TextViewBindingAdapter.setText(this.themeNameText, themeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than adding to them. Both bits lead to the
            // same full pass in executeBindings, so the rebind is unchanged.
            dirtyFlags = 0x2L;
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
