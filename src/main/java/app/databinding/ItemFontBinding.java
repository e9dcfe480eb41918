/*
 * Shows a FontSubModel in item_font through its preview image and its premium badge; the card and
 * selection mark are only exposed as fields for other code to drive. Setting the model through
 * setModel or setVariable marks it dirty and schedules a rebind. executeBindings reads the model
 * once, then passes its preview path and premium value to the ImageBindingsKtKt binders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.model.ImageBindingsKtKt;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel;

/**
 * Binds a FontSubModel to item_font: slot 1 (tag binding_1) the preview, slot 2 (tag binding_2)
 * the premium badge, slot 3 the card and slot 4 the selection mark imageView34. Bit 0x1 marks a
 * new model and bit 0x2 the first pass.
 */
public final class ItemFontBinding extends ViewDataBinding {

    /**
     * Two of the five views have ids but no binding tags, so this table tells mapBindings which
     * slot each one goes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.imageView34, 4);
    }

    public final MaterialCardView cardView;
    public final ImageView previewImage;
    public final ImageView premiumBadge;
    public final ImageView imageView34;

    /**
     * Set through setModel; assigning the field alone leaves the dirty flags untouched.
     */
    protected FontSubModel model;

    public long mDirtyFlags = -1L;

    public ItemFontBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must cover the table's highest slot, 4, or mapBindings would have no room
        // for imageView34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.previewImage = (ImageView) bindings[1];
        this.premiumBadge = (ImageView) bindings[2];
        this.cardView = (MaterialCardView) bindings[3];
        this.imageView34 = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previewImage.setTag(null);
        this.premiumBadge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates item_font; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static ItemFontBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_font, parent, attachToParent);
    }

    public FontSubModel getModel() {
        return model;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 makes both binders run on the next pass even with no
            // model, then with a null path and a premium value of 0.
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
        // Any other variable id returns false, telling the caller that this layout does not
        // declare it.
        if (BR.model == variableId) {
            setModel((FontSubModel) variable);
            return true;
        }
        return false;
    }

    public final void setModel(FontSubModel model) {
        this.model = model;
        // OR keeps a pending first-pass bit 0x2 when setModel arrives before the first
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local means both binders see the same model even if
        // setModel runs during the pass.
        FontSubModel font = this.model;
        String previewImg = null;
        int isPremium = 0;
        if ((dirtyFlags & 0x3L) != 0 && font != null) {
            previewImg = font.getPreviewImg();
            // isPremium comes back as an int and is passed through unchanged.
            isPremium = font.isPremium();
        }
        // Example: after setModel(m) the flags are 0x1, and 0x1 AND 0x3 is 0x1, so loadFont gets
        // m's preview path and isPremium gets m's value; a pass with flags 0 touches neither view.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingsKtKt.loadFont(this.previewImage, previewImg);
            ImageBindingsKtKt.isPremium(this.premiumBadge, isPremium);
        }
    }
}
