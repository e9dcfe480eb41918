/*
 * Declares a data-bound card item for an Effect: a card, preview, extra and premium-badge views,
 * plus the effect variable. Subclasses implement setEffect to store the model and schedule a
 * rebind. inflate returns whichever subclass the mapper builds for item_keys.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import com.google.android.material.card.MaterialCardView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect;

public abstract class EffectItemBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialCardView cardView;
    public final ImageView previewImage;
    public final ImageView extraImage;
    public final ImageView premiumBadge;

    public EffectItemBaseBinding(
            View root,
            ImageView previewImage,
            ImageView extraImage,
            ImageView premiumBadge,
            MaterialCardView cardView,
            Object component) {
        // The third argument is the number of observed local fields. With 0, this binding watches
        // no observable objects, so changes inside an Effect are not picked up on their own.
        super(component, root, 0);
        this.cardView     = cardView;
        this.previewImage = previewImage;
        this.extraImage   = extraImage;
        this.premiumBadge = premiumBadge;
    }

    /**
     * Read during binding. Assign it through setEffect, because writing the field directly sets no
     * dirty flag and schedules no rebind.
     */
    public Effect effect;

    public abstract void setEffect(Effect effect);

    /** Inflates item_keys; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static EffectItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_keys, parent, attachToParent);
    }
}
