/*
 * Holds a text row's root LinearLayout and its label; the caller supplies both views, and getRoot
 * returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The views are stored as given, with no lookup or check.
   */
  public TextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
