/*
 * Wraps an inflated feature toggle row, giving typed access to its icon, title and switch. The
 * inflate overloads create the layout detached and hand the root to bind, which finds each child
 * by id in a fixed order and fails on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of item_feature_toggle (one keyboard feature in the toggle grid).
 */
public final class ItemFeatureToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final SwitchCompat featureSwitch;

  public ItemFeatureToggleBinding(@NonNull LinearLayout rootView, @NonNull ImageView featureIcon, @NonNull TextView featureTitle, @NonNull SwitchCompat featureSwitch) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.featureSwitch = featureSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind works on the new subtree alone; with attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_feature_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureToggleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view not found;
    // a missing featureSwitch, for example, leaves R.id.featureSwitch here.
    int id;
    missingId: {
      id = R.id.featureIcon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.featureSwitch;
      SwitchCompat featureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemFeatureToggleBinding((LinearLayout) rootView, featureIcon, featureTitle, featureSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
