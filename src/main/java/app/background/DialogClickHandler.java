/*
 * Click listener whose int type picks one of four actions on an untyped target. Type 0 builds and
 * shows the keyboard text color dialog for a FontsFragment. Type 1 starts either
 * ThemeIntentJobCoroutine or ThemeDownloadCoroutine for a CommonSubThemeActivity. Type 2 dismisses
 * an AlertDialog, and any other value calls AdHelper.rateApp for a StartNowActivity. Each branch
 * casts target to the class it expects, so a mismatched pair throws ClassCastException on click.
 */
package app.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdHelper;
import app.ui.handlers.CancellationToastHandler;
import app.ui.handlers.LoaderCancelHandler2;
import app.ui.handlers.ThemeDownloadCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.handlers.ThemeIntentJobCoroutineKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.madrapps.pikolo.HSLColorPicker;

import app.databinding.ColorPickerDialogBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StartNowActivity;

import plugin.adsdk.service.AppOpenManager;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branches. Every other value, negatives included, falls to the
     * default branch.
     */
    public final int type;
    /**
     * Its class must match the cast done by the branch that type selects.
     */
    public final Object target;

    public DialogClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                FontsFragment fragment = (FontsFragment) target;
                int i = FontsFragment.MIN_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                
                // Callback notified with the saved color
                FontsFragment.ColorSelectedCallback callback = new FontsFragment.ColorSelectedCallback(fragment);
                
                // Inflate the dialog layout and look up its views
                View v2 = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.dialog_color_piker, null, false);
                // i2 tracks the id being looked up, so the exception after the nested checks can
                // name the first view that was missing.
                int i2 = R.id.btnEnableKeyboard;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(v2, R.id.btnEnableKeyboard);

                if (materialButton != null) {
                    i2 = R.id.change_keyb;
                    // change_keyb must exist even though the binding built below does not take it.
                    TextView textView = (TextView) ViewBindings.findChildViewById(v2, R.id.change_keyb);

                    if (textView != null) {
                        i2 = R.id.colorPicker;
                        HSLColorPicker colorPicker = (HSLColorPicker) ViewBindings.findChildViewById(v2, R.id.colorPicker);

                        if (colorPicker != null) {
                            i2 = R.id.imgColor;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(v2, R.id.imgColor);

                            if (shapeableImageView != null) {
                                ColorPickerDialogBinding binding = new ColorPickerDialogBinding((ConstraintLayout) v2, materialButton, colorPicker, shapeableImageView);
                                
                                // Initialize alert dialog
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.AlertTheme);
                                builder.setView((ConstraintLayout) v2);
                                // Cancelable, so the back button closes the dialog without saving
                                // anything.
                                builder.setCancelable(true);
                                AlertDialog dialog = builder.create();

                                // Retrieve color and setup UI
                                Context applicationContext = fragment.requireActivity().getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
                                SharedPreferences prefs = applicationContext.getSharedPreferences("MySF", 0);
                                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                                // Picker and preview start at the saved color, or at #8C8C8C if
                                // none is saved. Color.parseColor throws IllegalArgumentException
                                // on a malformed stored string.
                                String colorStr = prefs.getString("allKeyboardTextColor", "#8C8C8C");

                                if (colorStr == null) {
                                    colorStr = "#8C8C8C";
                                }
                                
                                colorPicker.setColor(Color.parseColor(colorStr));
                                shapeableImageView.setColorFilter(Color.parseColor(colorStr));

                                // Handle color selection
                                Ref.IntRef colorref = new Ref.IntRef();
                                // colorref starts at the picker's getSolidColor value and is
                                // shared with ColorChangeListener2 and the save listener. Save
                                // then persists whatever int the ref holds at the tap.
                                colorref.element = colorPicker.getSolidColor();
                                colorPicker.setColorSelectionListener(new ColorChangeListener2(binding, colorref));

                                // Handle save button click
                                materialButton.setOnClickListener(new ColorSaveClickListener(colorref, fragment, callback, dialog));

                                // Show the dialog
                                dialog.show();
                                // Leaves the switch after showing the dialog. The code below runs
                                // only when a lookup returned null.
                                break;
                            }
                        }
                    }
                }

                // Throw exception for missing view
                String resourceName = v2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                
            case 1:
                // Apply the theme if it is the current one, otherwise download it
                CommonSubThemeActivity activity = (CommonSubThemeActivity) target;
                int i3 = CommonSubThemeActivity.SUB_THEME_REQUEST;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                
                // Retrieve and compare theme ID
                SharedPreferences preferences = activity.getSharedPreferences("MySF", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                // The empty default matches only an empty themeID, so with no stored id a
                // non-empty themeID takes the download path.
                String themeId = preferences.getString("theme_id", "");
                
                if (themeId == null) {
                    themeId = "";
                }
                
                String s = activity.themeID;
                // themeID, themeZip and name are lateinit. A null throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached because that call always throws.
                if (s == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("themeID");
                    throw null;
                }
                
                // Equal ids mean this theme is already the stored one, so ThemeIntentJobCoroutine
                // runs instead of a download.
                if (Intrinsics.areEqual(themeId, s)) {
                    // Launched in a new MainScope on each click. The completion handler receives
                    // both the activity and the job.
                    Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ThemeIntentJobCoroutineKt.ThemeIntentJobCoroutine(activity, scope, cont));
                    job.invokeOnCompletion(new CancellationToastHandler(activity, job));
                } else {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("MySF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor editor3 = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor3, "sharedPreferences.edit()");
                    // The flag is stored before the download job starts, so it is already true
                    // while ThemeDownloadCoroutine runs.
                    editor3.putBoolean("isThemeDownloadBtnClicked", true).apply();
                    String str = activity.themeZip;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("themeZip");
                        throw null;
                    }
                    String name = activity.name;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("name");
                        throw null;
                    }
                    Job downloadJob = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ThemeDownloadCoroutine(activity, str, name).run(cont));
                    downloadJob.invokeOnCompletion(new LoaderCancelHandler2(activity, downloadJob));
                }
                break;

            case 2:
                AlertDialog alertDialog = (AlertDialog) target;
                // Type 2 only closes the dialog and changes no preference or other state.
                Intrinsics.checkNotNullParameter(alertDialog, "$newAlertDialog");
                alertDialog.dismiss();
                break;

            default:
                StartNowActivity startNowActivity = (StartNowActivity) target;
                int i4 = StartNowActivity.START_REQUEST;
                Intrinsics.checkNotNullParameter(startNowActivity, "this$0");
                // The static flag is set before rateApp, so it is already true during that call.
                AppOpenManager.isShowingAd = true;
                AdHelper.rateApp(startNowActivity);
                break;
        }
    }
}
