/*
 * Abstract data binding base for a key item: it stores the icon, container and label views a
 * subclass hands over, and keeps a ThemeData in the protected itemModel field, which getItemModel
 * returns and which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeData;

public abstract class KeyItemBaseBinding2 extends ViewDataBinding {
    public final ImageView keyIcon;
    public final ConstraintLayout keyContainer;
    public final TextView keyLabel;
    protected ThemeData itemModel;
    public static final int FLAG_NONE = 0;

    public KeyItemBaseBinding2(@Nullable Object bindingComponent, 
                                   @NonNull View root, 
                                   ImageView keyIcon, 
                                   ConstraintLayout keyContainer, 
                                   TextView keyLabel) {
        // FLAG_NONE goes where ViewDataBinding expects its count of observed local fields, so with
        // 0 this base registers no observable fields.
        super(bindingComponent, root, FLAG_NONE);
        this.keyIcon = keyIcon;
        this.keyContainer = keyContainer;
        this.keyLabel = keyLabel;
    }

    public abstract void setItemModel(@Nullable ThemeData itemModel);

    public ThemeData getItemModel() {
        return itemModel;
    }
}
