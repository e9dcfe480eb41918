/*
 * Holds the seven views of a keyboard panel and exposes six of them a second time under emoji
 * panel names, so code written against either set of names reaches the same objects. The
 * constructor takes the seven views by position and derives the second names from its parameters,
 * and getRoot returns the outer ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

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

    /** The names the emoji panel uses for the same views (res/layout/keyboard_emoji ids). */
    @NonNull
    public final ConstraintLayout containerToolbar;
    @NonNull
    public final RecyclerView emojiCategoryList;
    @NonNull
    public final RecyclerView emojiList;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ImageView toolbarBackspace;
    @NonNull
    public final TextView tvToolbarTitle;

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
        // Each second name is assigned from a constructor parameter, not from a new lookup, so
        // containerToolbar and bottomLayout are the same object and a change made through one name
        // shows through the other.
        this.containerToolbar = bottomLayout;
        this.emojiCategoryList = topList;
        this.emojiList = bottomList;
        this.toolbarBack = firstImage;
        this.toolbarBackspace = secondImage;
        this.tvToolbarTitle = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // rootLayout has no second name, so the root is reachable only through this field and
        // getRoot.
        return rootLayout;
    }
}
