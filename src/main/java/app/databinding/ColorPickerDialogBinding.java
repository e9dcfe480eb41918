/*
 * Keeps the color picker dialog's root ConstraintLayout and its ShapeableImageView preview as
 * final fields, and returns the root through getRoot to the code that shows the dialog.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.madrapps.pikolo.HSLColorPicker;

import androidx.viewbinding.ViewBinding;

public final class ColorPickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorPreview;

  public ColorPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull HSLColorPicker colorPicker,
      @NonNull ShapeableImageView colorPreview) {
    // Both references are set once here and stay fixed for the binding's lifetime.
    this.rootView = rootView;
    this.colorPreview = colorPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
