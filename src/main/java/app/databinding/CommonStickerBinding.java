/*
 * Binds the activity_common_sticker layout to typed fields: four buttons, an image, the back
 * button, a native ad container and the sticker list. Callers go through inflate or bind, and bind
 * checks all thirteen required ids before building the binding. A failure raises a
 * NullPointerException naming the first id missing in lookup order, and no binding object is
 * created.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_common_sticker (fields named after the layout ids).
 */
public final class CommonStickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShareSticker;

  @NonNull
  public final MaterialButton btnUnlock;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView menuBackBtn;

  @NonNull
  public final View nativeAdContainer;

  @NonNull
  public final RecyclerView rvStickers;

  /**
   * Stores references only; it checks nothing, which is why bind finds every view under one root
   * before calling it.
   */
  public CommonStickerBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnShareSticker, @NonNull MaterialButton btnUnlock, @NonNull ImageView imageView8, @NonNull ImageView menuBackBtn, @NonNull View nativeAdContainer, @NonNull RecyclerView rvStickers) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnShareSticker = btnShareSticker;
    this.btnUnlock = btnUnlock;
    this.imageView8 = imageView8;
    this.menuBackBtn = menuBackBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.rvStickers = rvStickers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false for the inflater; when attachToParent is true, the view is added
    // afterwards with addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from appBarLayout to topLayout. If both btnDownload and rvStickers were
   * missing, the block would break at btnDownload, so the message names only that id.
   */
  @NonNull
  public static CommonStickerBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // appBarLayout, collapsingToolbar, materialCardView3, toolbar, toolbarTitle and topLayout
      // are only checked for presence, not kept, yet their absence still makes bind throw.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnShareSticker;
      MaterialButton btnShareSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSticker == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      MaterialButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // Declared as View, so the ad container may be any view type as long as it has the
      // native_ad_container id.
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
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

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level element must be one.
      return new CommonStickerBinding((CoordinatorLayout) rootView, btnDelete, btnDownload, btnShareSticker, btnUnlock, imageView8, menuBackBtn, nativeAdContainer, rvStickers);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
