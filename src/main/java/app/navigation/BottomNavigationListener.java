/*
 * Routes bottom-navigation menu selections to fragment switches. On each selection it gets the
 * hosting activity from the view's item-selected listener and uses the item's id to choose which
 * of that activity's fragments to show.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.background.CallbackAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

public final class BottomNavigationListener implements MenuBuilder.Callback {
    public final BottomNavView view;

    public BottomNavigationListener(BottomNavigationView view) {
        this.view = view;
    }

    /**
     * Menu mode changes are ignored here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem item) {
        // The listener is read again on every selection, so one set after construction is still
        // used.
        BottomNavView.ItemSelectedListener listener = view.itemSelectedListener;
        // Stays false when no listener is set, and nothing is switched then.
        boolean result = false;
        if (listener != null) {
            // The listener must be a CallbackAdapter whose activity is a BottomNavbarActivity, or
            // this cast throws ClassCastException.
            final BottomNavbarActivity bottomNavbarActivity = (BottomNavbarActivity) ((CallbackAdapter) listener).activity;
            boolean handled;
            // Each of the five known ids shows one of the activity's fragments, such as
            // settingsFragment for the settings id.
            switch (item.getItemId()) {
                case R.id.download:
                    bottomNavbarActivity.switchFragment(bottomNavbarActivity.myStuffFragment, null);
                    handled = true;
                    break;
                case com.karumi.dexter.R.id.home:
                    bottomNavbarActivity.switchFragment(bottomNavbarActivity.homeFragment, null);
                    handled = true;
                    break;
                case R.id.settings:
                    bottomNavbarActivity.switchFragment(bottomNavbarActivity.settingsFragment, null);
                    handled = true;
                    break;
                case R.id.stickers:
                    bottomNavbarActivity.switchFragment(bottomNavbarActivity.stickersFragment, null);
                    handled = true;
                    break;
                case R.id.themes:
                    bottomNavbarActivity.switchFragment(bottomNavbarActivity.categoryThemeFragment, null);
                    handled = true;
                    break;
                // An unknown id switches nothing and leaves the current fragment on screen.
                default:
                    handled = false;
                    break;
            }
            // true only when a listener exists and did not handle the item
            if (!handled) {
                result = true;
            }
        }
        return result;
    }
}
