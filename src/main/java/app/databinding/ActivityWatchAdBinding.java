/*
 * Turns the activity_watch_ad layout into typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding the root and six exposed children, or throws naming the first id it could not find. The
 * fields are final, so a binding never changes after it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_watch_ad (fields named after the layout ids).
 */
public final class ActivityWatchAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuyPremium;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final ImageView menuBackBtn;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final TextView txtDialogDesc;

  @NonNull
  public final TextView txtPlusCredits;

  public ActivityWatchAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBuyPremium, @NonNull LinearLayout llWatchAd, @NonNull ImageView menuBackBtn, @NonNull TextView txtCredits, @NonNull TextView txtDialogDesc, @NonNull TextView txtPlusCredits) {
    this.rootView = rootView;
    this.llBuyPremium = llBuyPremium;
    this.llWatchAd = llWatchAd;
    this.menuBackBtn = menuBackBtn;
    this.txtCredits = txtCredits;
    this.txtDialogDesc = txtDialogDesc;
    this.txtPlusCredits = txtPlusCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout parameters come from that
    // parent, while attaching is left to the explicit addView below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are checked in a fixed order, and the first null result breaks out of the labeled
   * block with id still set to that view's id. For example, if dialogBg is absent, the
   * animation_view lookup succeeds first, then id becomes R.id.dialogBg and the exception names
   * that resource.
   */
  @NonNull
  public static ActivityWatchAdBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The animation view, dialogBg, toolbar, toolbarTitle and txtWatchAd are looked up only so
      // that bind fails when one is missing; none of them is kept in the binding.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.dialogBg;
      LinearLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.llBuyPremium;
      LinearLayout llBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (llBuyPremium == null) {
        break missingId;
      }

      id = R.id.llWatchAd;
      LinearLayout llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
        break missingId;
      }

      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      TextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txtDialogDesc;
      TextView txtDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogDesc == null) {
        break missingId;
      }

      id = R.id.txtPlusCredits;
      TextView txtPlusCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtPlusCredits == null) {
        break missingId;
      }

      id = R.id.txtWatchAd;
      TextView txtWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchAd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWatchAdBinding((LinearLayout) rootView, llBuyPremium, llWatchAd, menuBackBtn, txtCredits, txtDialogDesc, txtPlusCredits);
    }
    // This is reached only through a break, so id holds the missing view's id; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
