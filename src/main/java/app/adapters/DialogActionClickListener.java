package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import app.ads.AdBaseActivity;
import dialogs.LoaderDialog;
import plugin.adsdk.service.AppOpenManager;

/**
 * Click handler for dialog buttons. Index 0 expects a KeysAdapter, 1 a StickersAdapter and any
 * other value a TestActivity; a target of another type fails the cast with ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    // Selects which kind of target the click belongs to
    public final int index;

    public final androidx.appcompat.app.b_2 dialog;

    public final Object target;

    public DialogActionClickListener(androidx.appcompat.app.b_2 dialog, Object target, int index) {
        this.index = index;
        this.dialog = dialog;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        LoaderDialog loaderDialog = this.dialog;
        Object target = this.target;
        switch (index) {
            case 0:
                KeysAdapter keysAdapter = (KeysAdapter) target;
                pg.j_2.f("$premiumDialog", loaderDialog);
                pg.j_2.f("this$0", keysAdapter);
                // Dismissed before the premium screen starts, so the dialog is not left showing
                // when the user returns.
                loaderDialog.dismiss();
                Activity activity = keysAdapter.activity;
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            case 1:
                StickersAdapter stickersAdapter = (StickersAdapter) target;
                androidx.recyclerview.widget.m_2.e_2 diffCallback = StickersAdapter.diffCallback;
                pg.j_2.f("$premiumDialog", loaderDialog);
                pg.j_2.f("this$0", stickersAdapter);
                // Dismissed before the premium screen starts, as in the case above.
                loaderDialog.dismiss();
                Activity activity2 = stickersAdapter.activity;
                Intent intent2 = new Intent(activity2, PremiumActivity.class);
                intent2.setFlags(0);
                activity2.startActivity(intent2);
                return;
            default:
                AdBaseActivity adBaseActivity = (TestActivity) target;
                int defaultCode = TestActivity.DEFAULT_CODE;
                pg.j_2.f("$alertDialog", loaderDialog);
                pg.j_2.f("this$0", adBaseActivity);
                loaderDialog.dismiss();
                // Raised before the input method settings screen starts, so it is already set when
                // this app goes to the background.
                AppOpenManager.skipNextAd = true;
                adBaseActivity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                return;
        }
    }
}
