/*
 * Base for image item bindings that hold a background view and an icon view, plus a third image
 * that only the four-view constructor fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  public final ImageView ivBackground;

  public final ImageView ivIcon;

  /**
   * Not final, because the three-view constructor leaves it null.
   */
  public ImageView pinImage;

  public ImageBaseBinding(View root, ImageView ivBackground, ImageView ivIcon, ImageView ivPro,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.pinImage = ivPro;
  }

  public ImageBaseBinding(View root, ImageView ivBackground, ImageView ivIcon,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
  }
}
