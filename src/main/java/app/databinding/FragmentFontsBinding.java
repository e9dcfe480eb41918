/*
 * Binds fragment_fonts, exposing a color image, the llTop row and the rvFont RecyclerView under a
 * ConstraintLayout root. inflate delegates to bind, which checks all three ids in order before
 * building the binding. When a lookup fails, bind throws a NullPointerException naming the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of fragment_fonts (fields named after the layout ids).
 */
public final class FragmentFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvFont;

  public FragmentFontsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgColor, @NonNull LinearLayout llTop, @NonNull RecyclerView rvFont) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.llTop = llTop;
    this.rvFont = rvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      // Lookups run imgColor, then llTop, then rvFont. For example, if llTop and rvFont are both
      // missing, bind stops at llTop and reports only that id.
      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFontsBinding((ConstraintLayout) rootView, imgColor, llTop, rvFont);
    }
    // Only a break reaches here, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
