/*
 * Gives typed access to the keyboard test screen: four resize icons, a theme upload button, a text
 * field, the back icon, the native ad slot, a RecyclerView and the layout holding the resize
 * controls. inflate builds activity_test and hands its root to bind. bind checks the ten ids in a
 * fixed order and either constructs the binding or throws, naming the first one missing. The
 * constructor is public and takes its views by position, so any code building a binding directly
 * must pass them in exactly the declared order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

/**
 * View binding of activity_test (the keyboard test screen), built positionally by TestActivity.createBinding.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnResizeHuge through btnResizeSmall are all ImageView, so swapping two of them in a
   * constructor call still compiles and quietly wires the wrong icon.
   */
  @NonNull
  public final ImageView btnResizeHuge;

  @NonNull
  public final ImageView btnResizeLarge;

  @NonNull
  public final ImageView btnResizeMedium;

  @NonNull
  public final ImageView btnResizeSmall;

  @NonNull
  public final Button btnThemeUpload;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView menuBackBtn;

  /**
   * Plain View, so any view class placed under native_ad_container binds.
   */
  @NonNull
  public final View nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed ConstraintLayout, so a different container class under resizeLayout throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout resizeLayout;

  public ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnResizeHuge, @NonNull ImageView btnResizeLarge, @NonNull ImageView btnResizeMedium, @NonNull ImageView btnResizeSmall, @NonNull Button btnThemeUpload, @NonNull EditText etText, @NonNull ImageView menuBackBtn, @NonNull View nativeAdContainer, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout resizeLayout) {
    this.rootView = rootView;
    this.btnResizeHuge = btnResizeHuge;
    this.btnResizeLarge = btnResizeLarge;
    this.btnResizeMedium = btnResizeMedium;
    this.btnResizeSmall = btnResizeSmall;
    this.btnThemeUpload = btnThemeUpload;
    this.etText = etText;
    this.menuBackBtn = menuBackBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerView = recyclerView;
    this.resizeLayout = resizeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the check below; passing true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception after the block names the first
    // absent view.
    int id;
    missingId: {
      id = R.id.btnResizeHuge;
      ImageView btnResizeHuge = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeHuge == null) {
        break missingId;
      }

      id = R.id.btnResizeLarge;
      ImageView btnResizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeLarge == null) {
        break missingId;
      }

      id = R.id.btnResizeMedium;
      ImageView btnResizeMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeMedium == null) {
        break missingId;
      }

      id = R.id.btnResizeSmall;
      ImageView btnResizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnResizeSmall == null) {
        break missingId;
      }

      id = R.id.btnThemeUpload;
      Button btnThemeUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeUpload == null) {
        break missingId;
      }

      // The layout id is et_text while the field is etText; the lookup must use the layout's
      // spelling.
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.menuBackBtn;
      ImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resizeLayout;
      ConstraintLayout resizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resizeLayout == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order, which the compiler
      // checks only by type.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnResizeHuge, btnResizeLarge, btnResizeMedium, btnResizeSmall, btnThemeUpload, etText, menuBackBtn, nativeAdContainer, recyclerView, resizeLayout);
    }
    // For example, a layout lacking recyclerView passes eight lookups, fails the ninth, and
    // reports recyclerView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
