/*
 * Wraps the activity_start_now layout, a LinearLayout root holding a heading TextView, four
 * MaterialButtons and a FrameLayout meant for a native ad. inflate always passes its result to
 * bind. bind resolves the six children by id in declaration order and throws at the first one that
 * is missing. Because the fields are final, one binding always refers to the same views.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_start_now (the welcome screen).
 */
public final class ActivityStartNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final MaterialButton btnStartNow;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnGiveAReview;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * Assigns the given views as they are; the existence checks happen only in bind.
   */
  public ActivityStartNowBinding(@NonNull LinearLayout rootView, @NonNull TextView headingTxt, @NonNull MaterialButton btnStartNow, @NonNull MaterialButton btnShare, @NonNull MaterialButton btnGiveAReview, @NonNull MaterialButton btnPrivacyPolicy, @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.headingTxt = headingTxt;
    this.btnStartNow = btnStartNow;
    this.btnShare = btnShare;
    this.btnGiveAReview = btnGiveAReview;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. Attaching is then done
    // by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartNowBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.headingTxt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.btnStartNow;
      MaterialButton btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnGiveAReview;
      MaterialButton btnGiveAReview = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveAReview == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      MaterialButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // The ad container is checked last. If both btnShare and native_ad_container are absent, the
      // error reports btnShare.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The root of activity_start_now must be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartNowBinding((LinearLayout) rootView, headingTxt, btnStartNow, btnShare, btnGiveAReview, btnPrivacyPolicy, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the full resource name of the
    // id, rather than as a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
