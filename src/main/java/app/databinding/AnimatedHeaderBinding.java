/*
 * Holds direct references to the views of one layout: a Lottie animation, an image, a
 * RecyclerView, a RelativeLayout container, and a title and a subtitle text. Callers read the
 * public final fields instead of looking views up by id. getRoot hands back the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedHeaderBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;


    /**
     * The arguments do not follow the field order: container comes before recyclerView. Callers
     * must match this parameter list, not the field list.
     */
    public AnimatedHeaderBinding(
            ConstraintLayout rootLayout,
            LottieAnimationView animationView,
            ImageView imageView,
            RelativeLayout container,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText) {
        this.rootLayout    = rootLayout;
        this.animationView = animationView;
        this.imageView     = imageView;
        this.recyclerView  = recyclerView;
        this.container       = container;
        this.titleText     = titleText;
        this.subtitleText  = subtitleText;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
