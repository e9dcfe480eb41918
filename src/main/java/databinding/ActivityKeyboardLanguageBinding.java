/*
 * Gives typed access to the keyboard-language screen: the back icon, the native ad slot, a tick
 * icon, the language RecyclerView and the title. inflate builds activity_keyboard_language and
 * forwards its root to bind. bind fills the fields in lookup order or throws on the first id it
 * cannot find, and getRoot returns the top LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_keyboard_language (the keyboard language settings list).
 */
public final class ActivityKeyboardLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuBackBtn;

  /**
   * Typed FrameLayout, so a view of another class under native_ad_container fails with
   * ClassCastException at the assignment in bind, because findChildViewById's result is cast to
   * the variable's type there.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ImageView rightTick;

  @NonNull
  public final RecyclerView rvKeyboardLanguage;

  @NonNull
  public final TextView toolbarTitle;

  public ActivityKeyboardLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuBackBtn, @NonNull FrameLayout nativeAdContainer, @NonNull ImageView rightTick, @NonNull RecyclerView rvKeyboardLanguage, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.menuBackBtn = menuBackBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.rightTick = rightTick;
    this.rvKeyboardLanguage = rvKeyboardLanguage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and false, so the root is returned
    // unattached and bind runs on it at once.
    View root = inflater.inflate(R.layout.activity_keyboard_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardLanguageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails it still names that view for
    // the exception below.
    int id;
    missingId: {
      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rightTick;
      ImageView rightTick = ViewBindings.findChildViewById(rootView, id);
      if (rightTick == null) {
        break missingId;
      }

      id = R.id.rvKeyboardLanguage;
      RecyclerView rvKeyboardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboardLanguage == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a root of another class
      // throws ClassCastException here even after all lookups passed.
      return new ActivityKeyboardLanguageBinding((LinearLayout) rootView, menuBackBtn, nativeAdContainer, rightTick, rvKeyboardLanguage, toolbarTitle);
    }
    // The labeled block is left only through a failed lookup, so reaching this line always means a
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
