/*
 * Binds a SoundSubModel to a card item. The constructor maps five views, passes them to the base
 * class and sets refresh bit 0x2. setSoundSubModel or setVariable adds change bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the bits under the lock; when either bit is
 * set, it loads the preview through BindingAdapters and the premium badge through
 * ImageBindingsKtKt from an int flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel;
import keybinding.BindingAdapters;
import app.model.ImageBindingsKtKt;

public final class SoundItemBinding extends SoundItemBaseBinding {

    // VIEW ID MAP
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // cardView goes to slot 3 and imageView33 to slot 4; slots 0 to 2 come from binding tags,
        // and slot 4 becomes extraImage.
        viewIdMap.put(R.id.cardView,    3);
        viewIdMap.put(R.id.imageView33, 4);
    }

    // CONSTRUCTOR

    public SoundItemBinding(
            DataBindingComponent component,
            View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private SoundItemBinding(
            DataBindingComponent component,
            View root,
            Object[] viewIds) {
        // Slot 1 becomes previewImage and slot 2 premiumBadge. Only these two and the slot-0
        // layout have their binding tags cleared below, before root is tagged with this binding.
        super(root,
                (ImageView)        viewIds[1],
                (ImageView)        viewIds[4],
                (ImageView)        viewIds[2],
                (MaterialCardView) viewIds[3],
                component);
        this.previewImage.setTag(null);
        this.premiumBadge.setTag(null);
        ((ConstraintLayout) viewIds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) { this.dirtyFlags = 0x2L; }
        requestRebind();
    }

    // DIRTY FLAGS
    public long dirtyFlags = -1L;

    // SET

    @Override
    public final void setSoundSubModel(SoundSubModel value) {
        this.soundSubModel = value;
        synchronized (this) { this.dirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.soundSubModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing in one locked block means a setter that runs meanwhile leaves a new
        // bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SoundSubModel model = this.soundSubModel;
        String  iconUrl   = null;
        int     isPremium = 0;
        // A null model leaves iconUrl null and isPremium 0, and both adapters still receive them.
        // Example: a new binding followed by setSoundSubModel gives flags 0x3, and 0x3 & 0x3 is
        // nonzero, so binding runs.
        if ((flags & 0x3L) != 0 && model != null) {
            iconUrl   = model.getPreviewImg();
            isPremium = model.isPremium();
        }
        if ((flags & 0x3L) != 0) {
            // Load icon image
            BindingAdapters.loadKey(this.previewImage, iconUrl);
            ImageBindingsKtKt.isPremium(this.premiumBadge, isPremium);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows it was not handled; a value of
        // the wrong type throws ClassCastException on the cast.
        if (BR.soundSubModel == variableId) {
            setSoundSubModel((SoundSubModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
