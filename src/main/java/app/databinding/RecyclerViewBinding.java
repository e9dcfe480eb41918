/*
 * Wraps a layout whose root is itself a RecyclerView, and getRoot returns it with that type so
 * callers need no cast.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public RecyclerViewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public final RecyclerView getRoot() {
    return rootView;
  }

}
