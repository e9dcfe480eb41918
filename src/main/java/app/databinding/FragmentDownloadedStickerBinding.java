/*
 * Binds fragment_downloaded_sticker, exposing a native ad container and the rvNested RecyclerView
 * under a ConstraintLayout root. bind checks both ids in order and returns a binding only when
 * both are found. inflate ends in bind, so both entry points apply the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of fragment_downloaded_sticker (fields named after the layout ids).
 */
public final class FragmentDownloadedStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying native_ad_container passes the lookup.
   */
  @NonNull
  public final View nativeAdContainer;

  @NonNull
  public final RecyclerView rvNested;

  public FragmentDownloadedStickerBinding(@NonNull ConstraintLayout rootView, @NonNull View nativeAdContainer, @NonNull RecyclerView rvNested) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.rvNested = rvNested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView below does
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloaded_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedStickerBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      // The ad container is checked before rvNested, so it is the id reported when both are
      // missing.
      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rvNested;
      RecyclerView rvNested = ViewBindings.findChildViewById(rootView, id);
      if (rvNested == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new FragmentDownloadedStickerBinding((ConstraintLayout) rootView, nativeAdContainer, rvNested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
