/*
 * Holds a theme row's root ConstraintLayout and its preview image, both supplied by the caller;
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThemeRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both views are stored as given, with no lookup or check.
   */
  public ThemeRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
