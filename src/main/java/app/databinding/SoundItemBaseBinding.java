/*
 * Declares a data-bound card for a SoundSubModel: a card, preview, extra and premium-badge views,
 * plus the model variable. Subclasses store the model and schedule a rebind in setSoundSubModel.
 * inflate returns the subclass the mapper builds for item_key_sound.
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

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.soundmodel.SoundSubModel;

/**
 * DataBinding base class for a sound item.
 * Holds the setter {@link #setSoundSubModel(SoundSubModel)}.
 */
public abstract class SoundItemBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    //Views
    public final MaterialCardView cardView;
    public final ImageView previewImage;
    public final ImageView extraImage;
    public final ImageView premiumBadge;

    // Constructor

    public SoundItemBaseBinding(
            View root,
            ImageView previewImage,
            ImageView extraImage,
            ImageView premiumBadge,
            MaterialCardView cardView,
            Object component) {
        // With zero observed fields, edits inside a SoundSubModel do not trigger a rebind; only
        // calling the setter does.
        super(component, root, 0);
        this.cardView     = cardView;
        this.previewImage = previewImage;
        this.extraImage   = extraImage;
        this.premiumBadge = premiumBadge;
    }

    // Variable

    public SoundSubModel soundSubModel;

    // Setter

    public abstract void setSoundSubModel(SoundSubModel subModel);

    /** Inflates item_key_sound; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static SoundItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through, so with true the item is added to parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.item_key_sound, parent, attachToParent);
    }
}
