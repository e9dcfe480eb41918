/*
 * Binds fragment_effect, which has a single required RecyclerView, rvKeys, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which either returns the binding or
 * throws naming rvKeys.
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
 * View binding of fragment_effect (fields named after the layout ids).
 */
public final class FragmentEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKeys;

  public FragmentEffectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvKeys) {
    this.rootView = rootView;
    this.rvKeys = rvKeys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the addView below attaches the root and throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      // The only lookup, so a failed bind always reports rvKeys.
      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws.
      return new FragmentEffectBinding((ConstraintLayout) rootView, rvKeys);
    }
    // id holds R.id.rvKeys whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
