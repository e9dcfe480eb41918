package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.keymodel.KeySubModel;

/**
 * Base for key rows. It keeps the card, three image views and the bound KeySubModel, which
 * subclasses set through setKeySubModel.
 */
public abstract class KeyItemBaseBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final MaterialCardView  card;
    public final ImageView backgroundImage;
    public final ImageView imageIV;
    public final ImageView importImage;

    public KeySubModel keySubModel;

    /**
     * The card is the fifth argument, after the three images, and the component comes last.
     */
    public KeyItemBaseBinding(View root, ImageView backgroundImage, ImageView imageIV,
                              ImageView importImage, MaterialCardView card, Object dataBindingComponent) {
        super(root, emptyFlags, dataBindingComponent);
        this.card = card;
        this.backgroundImage = backgroundImage;
        this.imageIV = imageIV;
        this.importImage = importImage;
    }

    public abstract void setKeySubModel(KeySubModel keySubModel);
}
