/*
 * Holds typed references to the search panel's views: a root and a nested content layout, five
 * images, a button and an edit text for input, a divider and a recycler list. It does no inflation
 * or lookup; the caller supplies every view and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * searchInput is a Button, while searchInputNew is the editable field.
   */
  @NonNull
  public final Button searchInput;

  @NonNull
  public final EditText searchInputNew;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The parameter order differs from the field order above, so callers must follow this parameter
   * list, not the declarations.
   */
  public SearchPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView iconImage, @NonNull ImageView overlayImage,
      @NonNull ImageView previewImage, @NonNull Button searchInput,
      @NonNull EditText searchInputNew, @NonNull ImageView thumbnailImage,
      @NonNull View divider, @NonNull RecyclerView recyclerList,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.overlayImage = overlayImage;
    this.previewImage = previewImage;
    this.searchInput = searchInput;
    this.searchInputNew = searchInputNew;
    this.thumbnailImage = thumbnailImage;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.contentLayout = contentLayout;
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer ConstraintLayout, not contentLayout.
    return rootView;
  }

}
