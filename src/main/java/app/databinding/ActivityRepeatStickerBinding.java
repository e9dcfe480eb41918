/*
 * Holds typed references to the views of activity_repeat_sticker, built either by inflating the
 * layout or by binding a root that is already inflated. Every factory ends in bind. bind looks up
 * each child id in turn and returns a binding only when all five are found. The first missing view
 * raises NullPointerException naming that id's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_repeat_sticker (fields named after the layout ids).
 */
public final class ActivityRepeatStickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bannerAdContainer;

  @NonNull
  public final ImageView menuBackBtn;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ActivityRepeatStickerBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerAdContainer, @NonNull ImageView menuBackBtn, @NonNull RecyclerView rvStickers, @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.menuBackBtn = menuBackBtn;
    this.rvStickers = rvStickers;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind needs, rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_repeat_sticker, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatStickerBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below, and only a complete set of
    // views returns from inside.
    missingId: {
      id = R.id.banner_ad_container;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      View bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.rvStickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityRepeatStickerBinding((ConstraintLayout) rootView, bannerAdContainer, menuBackBtn, rvStickers, toolbar, toolbarTitle);
    }
    // getResourceName returns the full form package:id/entry, so the message names the exact view
    // that is missing, for example one ending in id/rvStickers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
