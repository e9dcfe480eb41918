/*
 * Binds an Effect to a card item. The constructor sorts the layout's views into five slots, passes
 * them to the base class and sets refresh bit 0x2. setEffect or setVariable stores the model, adds
 * change bit 0x1 and schedules a rebind. executeBindings later takes and clears the bits; when
 * either is set, it sends the preview image and premium value to BindingAdapters.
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
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect;
import keybinding.BindingAdapters;

public final class EffectItemBinding extends EffectItemBaseBinding {

    /**
     * cardView lands in slot 3 and imageView32 in slot 4; slots 0 to 2 come from the layout's
     * binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardView,    3);
        viewIdMap.put(R.id.imageView32, 4);
    }

    public EffectItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    /**
     * Slot 1 is the preview, slot 2 the premium badge, slot 3 the card and slot 4 the extra image.
     * The bound views' tags are cleared, then root is tagged with this binding so the binding can
     * be found from the view.
     */
    private EffectItemBinding(DataBindingComponent component, View root, Object[] viewIds) {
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

    public long dirtyFlags = -1L;

    @Override
    public final void setEffect(Effect value) {
        this.effect = value;
        synchronized (this) { this.dirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.effect);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means a setEffect that runs meanwhile leaves its bit
        // for the next pass. Example: a new binding followed by setEffect gives 0x3, which passes
        // the 0x3 mask below.
        synchronized (this) { flags = this.dirtyFlags; this.dirtyFlags = 0; }
        Effect    effectModel = this.effect;
        String premiumIcon = null;
        String previewImage = null;
        // A null effect leaves both strings null, and the adapters still receive them.
        if ((flags & 0x3L) != 0 && effectModel != null) {
            premiumIcon  = effectModel.isPremium();
            previewImage = effectModel.getPreviewImg();
        }
        if ((flags & 0x3L) != 0) {
            BindingAdapters.loadKey(this.previewImage, previewImage);
            BindingAdapters.isPremium(this.premiumBadge, premiumIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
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
        if (BR.effect == variableId) {
            setEffect((Effect) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
