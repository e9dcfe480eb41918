/*
 * Gives typed access to a theme detail screen: download and unlock-all buttons, share and back
 * icons, an image, the native ad slot, the toolbar and its title. inflate builds
 * activity_common_sub_theme and hands the root to bind. bind looks up eight ids in a fixed order
 * and either constructs the binding or throws, naming the first absent one. The toolbar is kept as
 * a field, so callers can reach the bar itself and not just its title.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_common_sub_theme (fields named after the layout ids).
 */
public final class ActivityCommonSubThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownloadTheme;

  @NonNull
  public final ImageView btnShareTheme;

  @NonNull
  public final MaterialButton btnUnlockAll;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView menuBackBtn;

  /**
   * Plain View, so the ad slot may be any view class in the layout.
   */
  @NonNull
  public final View nativeAdContainer;

  /**
   * A nested ConstraintLayout distinct from rootView, although both share the same class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Three ImageView and two MaterialButton parameters sit close together, so a reordered call
   * compiles and binds the wrong views; bind passes them in the declared order.
   */
  public ActivityCommonSubThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDownloadTheme, @NonNull ImageView btnShareTheme, @NonNull MaterialButton btnUnlockAll, @NonNull ImageView imageView7, @NonNull ImageView menuBackBtn, @NonNull View nativeAdContainer, @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnDownloadTheme = btnDownloadTheme;
    this.btnShareTheme = btnShareTheme;
    this.btnUnlockAll = btnUnlockAll;
    this.imageView7 = imageView7;
    this.menuBackBtn = menuBackBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSubThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSubThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends LayoutParams here. The root is added to it below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_sub_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSubThemeBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.btnDownloadTheme;
      MaterialButton btnDownloadTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadTheme == null) {
        break missingId;
      }

      id = R.id.btnShareTheme;
      ImageView btnShareTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTheme == null) {
        break missingId;
      }

      id = R.id.btnUnlockAll;
      MaterialButton btnUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAll == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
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

      // Reached only when all eight lookups found their views; a root of any class other than
      // ConstraintLayout throws ClassCastException on this cast.
      return new ActivityCommonSubThemeBinding((ConstraintLayout) rootView, btnDownloadTheme, btnShareTheme, btnUnlockAll, imageView7, menuBackBtn, nativeAdContainer, toolbar, toolbarTitle);
    }
    // Example: if toolbar is absent, six lookups pass, the seventh leaves id at R.id.toolbar, and
    // the message ends with toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
