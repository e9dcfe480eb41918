/*
 * Gives typed access to the main screen's frame: the title, a pro icon, the content container, the
 * banner slot, the bottom navigation bar and its wrapping layout. inflate builds
 * activity_bottom_navbar and passes its root to bind. bind checks six ids in order and returns a
 * binding with all of them, or throws naming the first missing. The root is a CoordinatorLayout,
 * so getRoot and the cast in bind both depend on the layout's top element being that class.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_bottom_navbar (the main hub: toolbar, tab container, banner, bottom navigation).
 */
public final class ActivityBottomNavbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed FrameLayout here, while other screens bind banner_ad_container as plain View; a layout
   * using another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final TextView toolbarTitle;

  public ActivityBottomNavbarBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bannerAdContainer, @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout container, @NonNull ImageView imgPro, @NonNull LinearLayout navBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.imgPro = imgPro;
    this.navBar = navBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With the null parent from inflate(inflater), the root gets no parent LayoutParams and stays
    // detached.
    View root = inflater.inflate(R.layout.activity_bottom_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the exception below.
    int id;
    missingId: {
      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgPro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityBottomNavbarBinding((CoordinatorLayout) rootView, bannerAdContainer, bottomNavigationView, container, imgPro, navBar, toolbarTitle);
    }
    // Example: without imgPro, banner_ad_container, bottomNavigationView and container pass, the
    // fourth lookup fails, and the message names imgPro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
