package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/**
 * Holds the views of the keyboard panel layout. getRoot returns rootLayout, so that view must be
 * the top of the inflated tree.
 */
public final class KeyboardPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional and several share a type. Swapping topList with bottomList, or
     * firstImage with secondImage, compiles but wires the wrong view.
     */
    public KeyboardPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull RecyclerView topList,
            @NonNull RecyclerView bottomList,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
