/*
 * Binds dialog_enable_keyboard and exposes its root, its button and its description text. The
 * button and the text are each stored under two field names that point to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of dialog_enable_keyboard (the "select the keyboard" dialog). The message and the
 * button are reached under both names the code uses for them.
 */
public final class DialogBinding implements ViewBinding {
  /**
   * The root is a public field here, and getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton btnEnableKeyboard;

  /**
   * enableButton is the same MaterialButton as btnEnableKeyboard, so a listener set through either
   * name applies to that one button.
   */
  @NonNull
  public final MaterialButton enableButton;

  @NonNull
  public final TextView tvDescription;

  /**
   * messageText is the same TextView as tvDescription; setting text through one name changes what
   * the other shows.
   */
  @NonNull
  public final TextView messageText;

  public DialogBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnEnableKeyboard,
      @NonNull TextView tvDescription) {
    this.root = root;
    this.btnEnableKeyboard = btnEnableKeyboard;
    this.enableButton = btnEnableKeyboard;
    this.tvDescription = tvDescription;
    this.messageText = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enable_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // id starts as the button's id and changes to R.id.tvDescription only after the button is
    // found. If the button is missing, the message names btnEnableKeyboard; if the button is
    // present and the text is missing, it names tvDescription.
    int id = R.id.btnEnableKeyboard;
    MaterialButton btnEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
    if (btnEnableKeyboard != null) {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new DialogBinding((LinearLayout) rootView, btnEnableKeyboard, tvDescription);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
