/*
 * Click handler with three behaviours chosen by caseId. Case 0 handles a tap on a sticker in
 * StickersAdapter. With a network connection and the adapter enabled, it downloads the sticker for
 * premium users or free stickers, or shows a pro dialog for premium ones, then re-enables the
 * adapter after one second. Case 1 opens the sticker panel inside the keyboard unless MainApp
 * reports the app in the foreground. Any other value marks a captured intent as an upload click
 * and sends it as a local broadcast from TestActivity.
 */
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
import app.di2.ViewUtilsKt;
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

public final class StickerClickListener2 implements View.OnClickListener {
    public final int caseId;
    /**
     * StickersAdapter for case 0, MainKeyboardBinding for case 1, an Intent otherwise.
     */
    public final Object receiver;
    /**
     * Sticker for case 0, KeyboardIME for case 1, TestActivity otherwise.
     */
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
                Intrinsics.checkNotNullParameter(stickersAdapter, "this$0");
                Activity activity = stickersAdapter.activity;
                if (Utils.isNetworkAvailable(activity)) {
                    // enabled acts as a one-second debounce. It is cleared here and set back to
                    // true by the lambda posted below, so a second tap within 1000 ms returns with
                    // no effect.
                    if (stickersAdapter.enabled) {
                        stickersAdapter.enabled = false;
                        if (Utils.isPremiumUser(activity)) {
                            stickersAdapter.downloadSticker(sticker);
                        } else if (Utils.isPremium(String.valueOf(sticker.isPremium()))) {
                            // Of the Triple, the first button gets DialogActionClickListener with
                            // case 1 and the second gets StickerPremiumClickListener, which keeps
                            // this sticker. The third element is the dialog they share.
                            Triple dialogViews = Utils.createProDialog(activity);
                            ((MaterialButton) dialogViews.getFirst()).setOnClickListener(new DialogActionClickListener((AlertDialog) dialogViews.getThird(), stickersAdapter, 1));
                            ((MaterialButton) dialogViews.getSecond()).setOnClickListener(new StickerPremiumClickListener((AlertDialog) dialogViews.getThird(), stickersAdapter, sticker));
                        } else {
                            // Free stickers for non-premium users download at once.
                            stickersAdapter.downloadSticker(sticker);
                        }
                        // Posted on the main looper whichever branch ran, so enabled also returns
                        // to true when only the pro dialog was shown.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> stickersAdapter.enabled = true, 1000);
                        return;
                    }
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT. enabled is not changed when there is no
                // connection.
                Toast.makeText(activity, "Please turn on internet connection!", 0).show();
                return;
            case 1:
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) receiver;
                KeyboardIME keyboardIME = (KeyboardIME) argument;
                KProperty<Object>[] delegatedProperties = KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(mainKeyboardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(keyboardIME, "this$0");
                ConstraintLayout overlayLayout = mainKeyboardBinding.overlayLayout;
                // overlayLayout, menuItemsLayout and extraLayout are null-checked, while the other
                // views are asserted non-null. Only those three may be absent from the binding
                // without an exception.
                if (overlayLayout != null) {
                    ViewUtilsKt.hide(overlayLayout);
                }
                // When MainApp.isInForeground is true, the overlay is still hidden but only a
                // toast follows, and the menu and panels keep their current visibility.
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(keyboardIME, "Cannot open in test mode!");
                } else {
                    // The menu, its items, the sticker layout and the sub-toolbar are shown. The
                    // title text and the size, feature, extra and clipboard panels are hidden,
                    // leaving the sticker panel as the visible content.
                    ConstraintLayout menuLayout = mainKeyboardBinding.menuLayout;
                    Intrinsics.checkNotNullExpressionValue(menuLayout, "menuLayout");
                    ViewUtilsKt.show(menuLayout);
                    LinearLayout menuItemsLayout = mainKeyboardBinding.menuItemsLayout;
                    if (menuItemsLayout != null) {
                        ViewUtilsKt.show(menuItemsLayout);
                    }
                    TextView textView7 = mainKeyboardBinding.textView7;
                    Intrinsics.checkNotNullExpressionValue(textView7, "textView7");
                    ViewUtilsKt.hide(textView7);
                    ConstraintLayout stickerLayout = mainKeyboardBinding.stickerLayout;
                    Intrinsics.checkNotNullExpressionValue(stickerLayout, "stickerLayout");
                    ViewUtilsKt.show(stickerLayout);
                    // Called once stickerLayout has been made visible, so the packs load into a
                    // shown panel.
                    keyboardIME.showStickerPacks();
                    ConstraintLayout subToolbarLayout = mainKeyboardBinding.subToolbarLayout;
                    Intrinsics.checkNotNullExpressionValue(subToolbarLayout, "subToolbarLayout");
                    ViewUtilsKt.show(subToolbarLayout);
                    ConstraintLayout keyboardSizelayout = mainKeyboardBinding.keyboardSizelayout;
                    Intrinsics.checkNotNullExpressionValue(keyboardSizelayout, "keyboardSizelayout");
                    ViewUtilsKt.hide(keyboardSizelayout);
                    ConstraintLayout featureLayout = mainKeyboardBinding.featureLayout;
                    Intrinsics.checkNotNullExpressionValue(featureLayout, "featureLayout");
                    ViewUtilsKt.hide(featureLayout);
                    ConstraintLayout extraLayout = mainKeyboardBinding.extraLayout;
                    if (extraLayout != null) {
                        ViewUtilsKt.hide(extraLayout);
                    }
                    ConstraintLayout clipboardLayout = mainKeyboardBinding.clipboardLayout;
                    Intrinsics.checkNotNullExpressionValue(clipboardLayout, "clipboardLayout");
                    ViewUtilsKt.hide(clipboardLayout);
                    // Visibility 4 is View.INVISIBLE: the key area is not drawn but keeps its
                    // space in the layout, unlike View.GONE.
                    mainKeyboardBinding.keyboardContent.setVisibility(4);
                }
                return;
            default:
                Intent intent = (Intent) receiver;
                TestActivity testActivity = (TestActivity) argument;
                int activityCode = TestActivity.defaultActivityCode;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                // The extra is set on the same Intent captured when the listener was built, so
                // every click resends it with isUploadBtnClicked true. LocalBroadcastManager
                // delivers it only to receivers registered in this process.
                intent.putExtra("isUploadBtnClicked", true);
                LocalBroadcastManager.getInstance(testActivity).sendBroadcast(intent);
                return;
        }
    }
}
