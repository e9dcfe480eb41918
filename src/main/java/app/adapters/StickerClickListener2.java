package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;

import app.common.Helpers.Utils;
import app.coroutines.CoroutineUtils;
import app.di2.ViewUtilsKt;
import app.ui.actions.ActionTask;
import app.databinding.MainKeyboardBinding;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

/**
 * Click handler chosen by caseId. 0 takes a StickersAdapter and a Sticker, 1 takes a
 * MainKeyboardBinding and a KeyboardIME, and any other value takes an Intent and a TestActivity.
 */
public final class StickerClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public StickerClickListener2(Object receiver, int caseId, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                StickersAdapter stickersAdapter = (StickersAdapter) receiver;
                Sticker sticker = (Sticker) argument;
                Intrinsics.f("this$0", stickersAdapter);
                Activity activity = stickersAdapter.activity;
                // Offline taps only show the toast. The enabled flag stays set, so the next tap is
                // handled.
                if (Utils.isNetworkAvailable(activity)) {
                    if (stickersAdapter.enabled) {
                        // Blocks further sticker taps on this adapter. The delayed ActionTask
                        // below follows every branch that gets here.
                        stickersAdapter.enabled = false;
                        if (Utils.isPremiumUser(activity)) {
                            stickersAdapter.downloadSticker(sticker);
                        } else if (Utils.isPremium(String.valueOf(sticker.isPremium()))) {
                            Triple dialogViews = Utils.createProDialog(activity);
                            ((MaterialButton) dialogViews.w).setOnClickListener(new StickerDialogClickListener((AlertDialog) dialogViews.y, stickersAdapter, 1));
                            ((MaterialButton) dialogViews.x).setOnClickListener(new StickerPremiumClickListener((AlertDialog) dialogViews.y, stickersAdapter, sticker));
                        } else {
                            // Free stickers for non-premium users go through a coroutine job
                            // instead of a direct downloadSticker call. A completion handler built
                            // from the same job is attached.
                            Job job = BuildersKt.E(CoroutineUtils.scope(), null, 0, new StickersAdapter.FreeStickerTask(stickersAdapter, sticker, null), 3);
                            job.T(new StickersAdapter.TaskCompletionHandler(job));
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(4, stickersAdapter), 1000);
                        return;
                    }
                    return;
                }
                Toast.makeText(activity, "Please turn on internet connection!", 0).show();
                return;
            case 1:
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) receiver;
                KeyboardIME keyboardIME = (KeyboardIME) argument;
                KProperty<Object>[] delegatedProperties = KeyboardIME.delegatedProperties;
                Intrinsics.f("$this_apply", mainKeyboardBinding);
                Intrinsics.f("this$0", keyboardIME);
                ConstraintLayout overlayLayout = mainKeyboardBinding.overlayLayout;
                // overlayLayout, menuItemsLayout and extraLayout are null-checked because the
                // binding may lack them. The other views are required.
                if (overlayLayout != null) {
                    ViewUtilsKt.hide(overlayLayout);
                }
                // In test mode the menu stays closed and only a toast is shown.
                if (MainApp.isTestMode) {
                    ViewUtilsKt.showToast(keyboardIME, "Cannot open in test mode!");
                } else {
                    ConstraintLayout menuLayout = mainKeyboardBinding.menuLayout;
                    Intrinsics.e("menuLayout", menuLayout);
                    ViewUtilsKt.show(menuLayout);
                    LinearLayout menuItemsLayout = mainKeyboardBinding.menuItemsLayout;
                    if (menuItemsLayout != null) {
                        ViewUtilsKt.show(menuItemsLayout);
                    }
                    TextView textView7 = mainKeyboardBinding.textView7;
                    Intrinsics.e("textView7", textView7);
                    ViewUtilsKt.hide(textView7);
                    ConstraintLayout stickerLayout = mainKeyboardBinding.stickerLayout;
                    Intrinsics.e("stickerLayout", stickerLayout);
                    ViewUtilsKt.show(stickerLayout);
                    ConstraintLayout subToolbarLayout = mainKeyboardBinding.subToolbarLayout;
                    Intrinsics.e("subToolbarLayout", subToolbarLayout);
                    ViewUtilsKt.show(subToolbarLayout);
                    ConstraintLayout keyboardSizelayout = mainKeyboardBinding.keyboardSizelayout;
                    Intrinsics.e("keyboardSizelayout", keyboardSizelayout);
                    ViewUtilsKt.hide(keyboardSizelayout);
                    ConstraintLayout featureLayout = mainKeyboardBinding.featureLayout;
                    Intrinsics.e("featureLayout", featureLayout);
                    ViewUtilsKt.hide(featureLayout);
                    ConstraintLayout extraLayout = mainKeyboardBinding.extraLayout;
                    if (extraLayout != null) {
                        ViewUtilsKt.hide(extraLayout);
                    }
                    ConstraintLayout clipboardLayout = mainKeyboardBinding.clipboardLayout;
                    Intrinsics.e("clipboardLayout", clipboardLayout);
                    ViewUtilsKt.hide(clipboardLayout);
                    // Visibility 4 is INVISIBLE. The key area stops drawing but keeps its layout
                    // space, so the keyboard keeps its size while the sticker panel shows.
                    mainKeyboardBinding.keyboardContent.setVisibility(4);
                }
                return;
            default:
                Intent intent = (Intent) receiver;
                TestActivity testActivity = (TestActivity) argument;
                int activityCode = TestActivity.defaultActivityCode;
                Intrinsics.f("$intent", intent);
                Intrinsics.f("this$0", testActivity);
                // The same intent object is reused on every click, so the extra stays true once
                // set.
                intent.putExtra("isUploadBtnClicked", true);
                LocalBroadcastManager.getInstance(testActivity).c(intent);
                return;
        }
    }
}
