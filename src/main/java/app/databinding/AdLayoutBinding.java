/*
 * Inflates the sticker ad layout and keeps typed references to its root and its native ad
 * container, failing at once if the container is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

public final class AdLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View adContainer;

  @NonNull
  public final ConstraintLayout rootView;

  public AdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The view takes layout params from parent but is not attached, so the caller decides when to
    // add it.
    View root = inflater.inflate(R.layout.ad_layout_stickers, parent, false);
    int viewId = R.id.native_ad_container;
    View adContainer = ViewBindings.findChildViewById(root, viewId);
    // If the layout has no native_ad_container, the lookup returns null, and the resource name in
    // the message shows which id was missing.
    if (adContainer == null) {
      String missingId = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new AdLayoutBinding((ConstraintLayout) root, adContainer);
  }

}
