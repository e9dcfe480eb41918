/*
 * Gives typed access to the views of the downloaded-theme screen: the apply, edit and delete
 * buttons, the share and back icons, an image, the banner slot and the title text. Both inflate
 * overloads build the view tree from activity_downloaded_theme and pass its root to bind. bind
 * looks the views up one id at a time and either returns a binding with every field set or throws,
 * naming the first view it could not find.
 */
package databinding;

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
import com.google.android.material.card.MaterialCardView;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_downloaded_theme (fields named after the layout ids).
 */
public final class ActivityDownloadedThemeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the inflated root to ConstraintLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyTheme;

  /**
   * Declared as plain View, so whatever view class carries banner_ad_container in the layout binds
   * without a type mismatch.
   */
  @NonNull
  public final View bannerAdContainer;

  @NonNull
  public final ImageView btnShareTheme;

  @NonNull
  public final MaterialButton deleteThemeBtn;

  @NonNull
  public final MaterialButton editThemeBtn;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView menuBackBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the references as given and checks none of them; bind is the path that has already
   * proved each one non-null.
   */
  public ActivityDownloadedThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton applyTheme, @NonNull View bannerAdContainer, @NonNull ImageView btnShareTheme, @NonNull MaterialButton deleteThemeBtn, @NonNull MaterialButton editThemeBtn, @NonNull ImageView imageView7, @NonNull ImageView menuBackBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.applyTheme = applyTheme;
    this.bannerAdContainer = bannerAdContainer;
    this.btnShareTheme = btnShareTheme;
    this.deleteThemeBtn = deleteThemeBtn;
    this.editThemeBtn = editThemeBtn;
    this.imageView7 = imageView7;
    this.menuBackBtn = menuBackBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can give the root the
    // parent's LayoutParams while the adding stays under attachToParent. Asking to attach with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_downloaded_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedThemeBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so the constructor
    // runs only when all lookups succeed. The label shares its name with the String further down,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.applyTheme;
      MaterialButton applyTheme = ViewBindings.findChildViewById(rootView, id);
      if (applyTheme == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      View bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btnShareTheme;
      ImageView btnShareTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTheme == null) {
        break missingId;
      }

      id = R.id.deleteThemeBtn;
      MaterialButton deleteThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteThemeBtn == null) {
        break missingId;
      }

      id = R.id.editThemeBtn;
      MaterialButton editThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editThemeBtn == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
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

      return new ActivityDownloadedThemeBinding((ConstraintLayout) rootView, applyTheme, bannerAdContainer, btnShareTheme, deleteThemeBtn, editThemeBtn, imageView7, menuBackBtn, toolbarTitle);
    }
    // For example, if deleteThemeBtn is absent, the lookups stop there with id still holding
    // R.id.deleteThemeBtn, and the message ends in that id's full resource name in
    // package:id/deleteThemeBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
