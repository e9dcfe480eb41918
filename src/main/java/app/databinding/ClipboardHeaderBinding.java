/*
 * Holds typed references to the clipboard header's views: the root, two LinearLayout containers, a
 * logo and three text views. It does no inflation or lookup, so the caller must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ClipboardHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView inCughf;

  @NonNull
  public final LinearLayout llClipboardManagerAdsContainer;

  @NonNull
  public final LinearLayout llClipboardRecentContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClipboardManagerText;

  @NonNull
  public final TextView tvRecent;

  /**
   * Every argument is stored as given; none is checked at run time, though all are annotated
   * non-null.
   */
  public ClipboardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClipboardManagerAdsContainer,
      @NonNull LinearLayout llClipboardRecentContainer, @NonNull ImageView imgLogo,
      @NonNull TextView tvClipboardManagerText, @NonNull TextView inCughf,
      @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.llClipboardManagerAdsContainer = llClipboardManagerAdsContainer;
    this.llClipboardRecentContainer = llClipboardRecentContainer;
    this.imgLogo = imgLogo;
    this.tvClipboardManagerText = tvClipboardManagerText;
    this.inCughf = inCughf;
    this.tvRecent = tvRecent;
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer LinearLayout, which is the view a host adds to its hierarchy.
    return rootView;
  }

}
