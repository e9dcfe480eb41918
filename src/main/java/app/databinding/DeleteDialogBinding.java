/*
 * Inflates the delete dialog layout, checks that five child views exist, and stores the root with
 * the two buttons and the title text. The lookups run inside a labelled block, and each missing
 * view breaks out of it. The code after the block turns the last id tried into a
 * NullPointerException that names that resource, so a binding is built only when the block runs to
 * its end.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import androidx.viewbinding.ViewBinding;

public final class DeleteDialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView titleText;

  public DeleteDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDelete,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the dialog's view
    // goes.
    View root = inflater.inflate(R.layout.delete_dialog, null, false);

    // id is updated before each lookup so that after a break it still names the view that was
    // absent; for example, a missing title leaves it at R.id.textView27.
    int id = R.id.btnCancle;
    missingId: {
      MaterialButton btnCancel = ViewBindings.findChildViewById(root, R.id.btnCancle);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(root, R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline = ViewBindings.findChildViewById(root, R.id.guideline11);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView titleText = ViewBindings.findChildViewById(root, R.id.textView27);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(root, R.id.textView34);
      if (textView34 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass, so a root of
      // another type throws a ClassCastException here.
      return new DeleteDialogBinding((ConstraintLayout) root, btnCancel, btnDelete, titleText);
    }

    String missingIdName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
