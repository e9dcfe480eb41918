/*
 * One click listener shared by three dialog buttons, with index choosing the behaviour. Index 0
 * and index 1 close a premium dialog and open PremiumActivity from a KeysAdapter or a
 * StickersAdapter activity. Any other value closes a dialog owned by a TestActivity and opens the
 * system input-method settings screen. The target must match the index, since each branch casts it
 * to one fixed type.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import app.ads.AdBaseActivity;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;

public final class DialogActionClickListener implements View.OnClickListener {

    // Selects which kind of target the click belongs to
    public final int index;

    public final AlertDialog dialog;

    public final Object target;

    public DialogActionClickListener(AlertDialog dialog, Object target, int index) {
        this.index = index;
        this.dialog = dialog;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        AlertDialog loaderDialog = this.dialog;
        Object target = this.target;
        switch (index) {
            case 0:
                KeysAdapter keysAdapter = (KeysAdapter) target;
                Intrinsics.checkNotNullParameter(loaderDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(keysAdapter, "this$0");
                loaderDialog.dismiss();
                Activity activity = keysAdapter.activity;
                Intent intent = new Intent(activity, PremiumActivity.class);
                // setFlags(0) leaves the new intent with no launch flags, so PremiumActivity
                // starts with default launch behaviour from the adapter's activity.
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            case 1:
                StickersAdapter stickersAdapter = (StickersAdapter) target;
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = StickersAdapter.diffCallback;
                Intrinsics.checkNotNullParameter(loaderDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(stickersAdapter, "this$0");
                loaderDialog.dismiss();
                Activity activity2 = stickersAdapter.activity;
                Intent intent2 = new Intent(activity2, PremiumActivity.class);
                intent2.setFlags(0);
                activity2.startActivity(intent2);
                return;
            default:
                // Every index other than 0 or 1 lands here, so target must be a TestActivity or
                // this cast throws ClassCastException.
                AdBaseActivity adBaseActivity = (TestActivity) target;
                int defaultCode = TestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(loaderDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(adBaseActivity, "this$0");
                loaderDialog.dismiss();
                // The static AppOpenManager flag is raised before the settings screen is started,
                // so it is already set when this activity leaves the foreground.
                AppOpenManager.isShowingAd = true;
                adBaseActivity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                return;
        }
    }
}
