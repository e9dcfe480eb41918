/*
 * Binds fragment_common_sub_theme, whose only required child is one RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which returns the binding
 * or throws if that list is absent.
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
 * View binding of fragment_common_sub_theme (fields named after the layout ids).
 */
public final class FragmentCommonSubThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommonTheme;

  public FragmentCommonSubThemeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCommonTheme) {
    this.rootView = rootView;
    this.rvCommonTheme = rvCommonTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSubThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSubThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is done below by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_sub_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSubThemeBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      // This is the only required view, so any exception from bind names rvCommonTheme.
      id = R.id.rvCommonTheme;
      RecyclerView rvCommonTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonTheme == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException.
      return new FragmentCommonSubThemeBinding((ConstraintLayout) rootView, rvCommonTheme);
    }
    // Reached only when the lookup returned null; getResourceName turns the id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
