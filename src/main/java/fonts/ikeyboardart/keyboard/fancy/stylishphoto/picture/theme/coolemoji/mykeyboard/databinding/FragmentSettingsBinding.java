/*
 * Binds fragment_settings, whose ScrollView root holds seven TextViews used as the settings
 * entries. bind looks them up in a fixed order, from btnPrivacy through shareAppSettings. It
 * builds the binding only when all seven exist and otherwise throws with the name of the first
 * missing id. Both inflate overloads route through bind, so the same checks apply whether the tree
 * is inflated here or handed in from elsewhere.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of fragment_settings (the settings tab).
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a TextView despite its name, so only TextView and View methods are available without
   * a cast.
   */
  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView createThemesSettings;

  @NonNull
  public final TextView keyLangSettings;

  @NonNull
  public final TextView keySizeSettings;

  @NonNull
  public final TextView preferenceSettings;

  @NonNull
  public final TextView rateUsSettings;

  @NonNull
  public final TextView shareAppSettings;

  /**
   * Stores the eight views directly; it relies on bind having already confirmed each one exists.
   */
  public FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView btnPrivacy, @NonNull TextView createThemesSettings, @NonNull TextView keyLangSettings, @NonNull TextView keySizeSettings, @NonNull TextView preferenceSettings, @NonNull TextView rateUsSettings, @NonNull TextView shareAppSettings) {
    this.rootView = rootView;
    this.btnPrivacy = btnPrivacy;
    this.createThemesSettings = createThemesSettings;
    this.keyLangSettings = keyLangSettings;
    this.keySizeSettings = keySizeSettings;
    this.preferenceSettings = preferenceSettings;
    this.rateUsSettings = rateUsSettings;
    this.shareAppSettings = shareAppSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the ScrollView root itself comes back for bind. Attaching is
    // manual, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the entry that was not
    // found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btnPrivacy and rateUsSettings are both
      // missing, the message names btnPrivacy.
      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.createThemesSettings;
      TextView createThemesSettings = ViewBindings.findChildViewById(rootView, id);
      if (createThemesSettings == null) {
        break missingId;
      }

      id = R.id.keyLangSettings;
      TextView keyLangSettings = ViewBindings.findChildViewById(rootView, id);
      if (keyLangSettings == null) {
        break missingId;
      }

      id = R.id.keySizeSettings;
      TextView keySizeSettings = ViewBindings.findChildViewById(rootView, id);
      if (keySizeSettings == null) {
        break missingId;
      }

      id = R.id.preferenceSettings;
      TextView preferenceSettings = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSettings == null) {
        break missingId;
      }

      id = R.id.rateUsSettings;
      TextView rateUsSettings = ViewBindings.findChildViewById(rootView, id);
      if (rateUsSettings == null) {
        break missingId;
      }

      id = R.id.shareAppSettings;
      TextView shareAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (shareAppSettings == null) {
        break missingId;
      }

      // The layout root must be a ScrollView; a different type throws ClassCastException here.
      return new FragmentSettingsBinding((ScrollView) rootView, btnPrivacy, createThemesSettings, keyLangSettings, keySizeSettings, preferenceSettings, rateUsSettings, shareAppSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed id into its full resource name so the exception says which entry the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
