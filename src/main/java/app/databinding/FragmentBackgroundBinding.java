/*
 * Binds fragment_background and exposes a gallery button and a RecyclerView under a
 * ConstraintLayout root. inflate delegates to bind, which checks both ids before constructing the
 * binding. When a view is missing, bind throws a NullPointerException naming the first absent id.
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
import com.google.android.material.button.MaterialButton;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of fragment_background (fields named after the layout ids).
 */
public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton galleryBtn;

  @NonNull
  public final RecyclerView rvBg;

  public FragmentBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton galleryBtn, @NonNull RecyclerView rvBg) {
    this.rootView = rootView;
    this.galleryBtn = galleryBtn;
    this.rvBg = rvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the root is attached by the addView below, and a null parent
    // there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      // galleryBtn is looked up before rvBg, so a layout missing both reports galleryBtn.
      id = R.id.galleryBtn;
      MaterialButton galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.rvBg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBackgroundBinding((ConstraintLayout) rootView, galleryBtn, rvBg);
    }
    // id is still the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
