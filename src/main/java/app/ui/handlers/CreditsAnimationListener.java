/*
 * On each animation frame, writes the animator's current value into the captured text view as a
 * counting credits label.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity;

public final class CreditsAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView creditsTextView;

    public CreditsAnimationListener(TextView textView) {
        this.creditsTextView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AiCreditsActivity.INITIAL_CREDITS;
        TextView textView = this.creditsTextView;
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
        // The animated value is turned into text by string concatenation, so a frame value of 42
        // shows "Credits : 42".
        textView.setText("Credits : " + valueAnimator.getAnimatedValue());
    }
}
