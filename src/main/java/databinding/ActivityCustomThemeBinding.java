/*
 * View binding for the custom-theme screen. bind checks, in a fixed order, that fifteen views with
 * the layout's ids exist under the root, and throws on the first one that is missing. Only six of
 * them, plus the root, are kept as fields; the others are looked up only to prove they are
 * present. inflate wraps layout inflation and the optional attach to a parent, and getRoot returns
 * the top LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_custom_theme (fields named after the layout ids).
 */
public final class ActivityCustomThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bannerAdContainer;

  @NonNull
  public final ImageView btnSaveTheme;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView menuDrawerBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every argument is non-null when called from bind, because bind reaches this only after all
   * fifteen lookups succeed.
   */
  public ActivityCustomThemeBinding(@NonNull LinearLayout rootView, @NonNull View bannerAdContainer, @NonNull ImageView btnSaveTheme, @NonNull ImageView cameraBtn, @NonNull ImageView menuDrawerBtn, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.btnSaveTheme = btnSaveTheme;
    this.cameraBtn = cameraBtn;
    this.menuDrawerBtn = menuDrawerBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here keeps the parent's layout params without attaching; the attach below happens only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_custom_theme, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomThemeBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup fails it still names the view that was
      // not found.
      id = R.id.appBarLayout;
      // The lookup searches the views under rootView. An id bound to a different view class fails
      // at this assignment with ClassCastException, not with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      View bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btnSaveTheme;
      ImageView btnSaveTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTheme == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // This and the other lookups whose result is not stored only check that the view exists; the
      // local is dropped after the check.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_keyboard_main;
      LinearLayout containerKeyboardMain = ViewBindings.findChildViewById(rootView, id);
      if (containerKeyboardMain == null) {
        break missingId;
      }

      id = R.id.hiddenText;
      // The view with this id must be an EditText, or the assignment throws.
      EditText hiddenText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText == null) {
        break missingId;
      }

      id = R.id.loadBGView;
      ImageView loadBGView = ViewBindings.findChildViewById(rootView, id);
      if (loadBGView == null) {
        break missingId;
      }

      id = R.id.mainKeyboard;
      LinearLayout mainKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mainKeyboard == null) {
        break missingId;
      }

      id = R.id.menuDrawerBtn;
      ImageView menuDrawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityCustomThemeBinding((LinearLayout) rootView, bannerAdContainer, btnSaveTheme, cameraBtn, menuDrawerBtn, tabLayout, viewPager);
    }
    // Example: if every view before tabLayout is found but tabLayout is absent, id still holds
    // R.id.tabLayout, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as NullPointerException, so callers catching other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
