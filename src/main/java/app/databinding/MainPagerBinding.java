/*
 * Holds a screen's views: a ViewPager2, two RecyclerViews, close, logo, menu and search icons, a
 * title and a subtitle text, and a divider, all as public final fields. getRoot returns the
 * ConstraintLayout. The class keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class MainPagerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView closeIcon;

    public final ImageView logo;

    public final ImageView menuIcon;

    public final RecyclerView recentList;

    public final RecyclerView favoriteList;

    public final ImageView searchIcon;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View divider;

    public final ViewPager2 viewPager;

    /**
     * Types repeat and interleave in this list: four ImageViews, two RecyclerViews and two
     * TextViews. Swapping two of the same type compiles, so callers must keep this exact order.
     * Note that subtitleText comes before titleText.
     */
    public MainPagerBinding(
            ConstraintLayout rootLayout,
            ImageView closeIcon,
            View divider,
            ImageView logo,
            RecyclerView recentList,
            RecyclerView favoriteList,
            TextView subtitleText,
            TextView titleText,
            ImageView menuIcon,
            ImageView searchIcon,
            ViewPager2 viewPager) {
        this.rootLayout    = rootLayout;
        this.closeIcon     = closeIcon;
        this.logo          = logo;
        this.menuIcon      = menuIcon;
        this.recentList    = recentList;
        this.favoriteList  = favoriteList;
        this.searchIcon    = searchIcon;
        this.subtitleText  = subtitleText;
        this.titleText     = titleText;
        this.divider       = divider;
        this.viewPager     = viewPager;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
