/*
 * Setting the model marks a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits under the object's lock and pushes the model's values to the views. The
 * constructor maps the layout's views into a five-slot array, passes the typed views to the base
 * class, marks everything dirty and requests the first rebind. hasPendingBindings reports whether
 * a bit is still set, and invalidateAll forces a full pass without a model change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.BR;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel;

import keybinding.BindingAdapters;
import app.model.ImageBindingsKtKt;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one KeySubModel to the key preview layout. The preview image goes to backgroundImage and
 * the premium flag goes to importImage; nothing else in the layout is driven by the model.
 */
public final class KeyPreviewBinding extends KeyItemBaseBinding {

    /**
     * Gives the ids of views that have no binding expression their slots in the array that
     * mapBindings fills: cardView goes to 3 and imageView37 to 4. The root and the two image views
     * the binding drives take the other slots, and the constructor clears their tags after
     * mapping.
     */
    public static final SparseIntArray KEY_VIEW_INDEXES = new SparseIntArray();

    static {
        KEY_VIEW_INDEXES.put(R.id.cardView, 3);
        KEY_VIEW_INDEXES.put(R.id.imageView37, 4);
    }

    // Bit 0: the key model changed, bit 1: everything has to be rebound.
    public long dirtyFlags = -1L;

    public KeyPreviewBinding(@NonNull final DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, KEY_VIEW_INDEXES));
    }

    private KeyPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (MaterialCardView) bindings[3],
                bindingComponent
        );

        backgroundImage.setTag(null);
        importImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Setting bit 1 rather than bit 0 makes the first pass bind even though no model has
            // been set yet.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and reset under the same lock that setKeySubModel uses, so a model
            // set after the reset raises bit 0 again and is picked up by the next pass rather than
            // lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final KeySubModel model = keySubModel;
        int premiumFlag = 0;
        String previewImg = null;

        // Either bit triggers the work: after setKeySubModel the flags are 1 and 1 & 3 = 1, and
        // after invalidateAll they are 2 and 2 & 3 = 2. With a null model the adapters below still
        // run, but with a null image and a flag of 0.
        if ((flags & 3L) != 0L && model != null) {
            premiumFlag = model.isPremium();
            previewImg = model.getPreviewImg();
        }

        if ((flags & 3L) != 0L) {
            BindingAdapters.loadKey(backgroundImage, previewImg);
            ImageBindingsKtKt.isPremium(importImage, premiumFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setKeySubModel(@Nullable final KeySubModel model) {
        this.keySubModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.keySubModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.keySubModel == variableId) {
            setKeySubModel((KeySubModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
