package app.background;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    // Shrinks pages towards 85% of their size as they move away from the center.
    @Override
    public final void transformPage(View page, float pos) {
        // Static read of the host fragment's field; the value is unused.
        int startIndex = HomeScreenFragment.START_INDEX;
        float one = 1;
        // pos 0 gives 1.0, pos ±1 gives 0.85, and pos 2 drops further to 0.70.
        float scaleFactor = ((one - 0.85f) * (one - Math.abs(pos))) + 0.85f;
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);
    }
}
