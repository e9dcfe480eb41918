/*
 * Base for custom key item bindings. It holds the card, three image views and a KeySubModel slot
 * that subclasses fill through setKeySubModel. The static inflate gives callers a binding without
 * naming the concrete subclass.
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

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel;

public abstract class KeyItemBaseBinding extends ViewDataBinding {

    /**
     * Zero observable fields are registered with the superclass.
     */
    public static final int emptyFlags = 0;
    public final MaterialCardView  card;
    public final ImageView backgroundImage;
    public final ImageView imageView37;
    public final ImageView importImage;

    /**
     * Left null by the constructor; setKeySubModel is the hook subclasses use to fill it.
     */
    public KeySubModel keySubModel;

    /**
     * The imageIV argument is stored as imageView37.
     */
    public KeyItemBaseBinding(View root, ImageView backgroundImage, ImageView imageIV,
                              ImageView importImage, MaterialCardView card, Object dataBindingComponent) {
        super(dataBindingComponent, root, emptyFlags);
        this.card = card;
        this.backgroundImage = backgroundImage;
        this.imageView37 = imageIV;
        this.importImage = importImage;
    }

    public abstract void setKeySubModel(KeySubModel keySubModel);

    /** Inflates item_custom_key; DataBindingUtil hands the view to the module's mapper, which builds the binding. */
    public static KeyItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to KeyItemBaseBinding at this return, so the binding built for the
        // layout must extend this class or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.item_custom_key, parent, attachToParent);
    }
}
