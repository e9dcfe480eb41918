/*
 * Bottom sheet with share and quit actions, with the fragment itself set as the click listener in
 * onViewCreated. Either tap dismisses the sheet first. Share passes the host activity, which must
 * be an AdBaseActivity, to AdHelper.rateApp. Quit clears the app open ad id in the shared config
 * and then closes every activity in the task.
 */
package app.splash;

import app.ads.AdHelper;
import app.ads.AdBaseActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

public class ThankYouBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_thank_you_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.tvShare).setOnClickListener(this);
        view.findViewById(R.id.tvQuit).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        Dialog dialog = getDialog();
        if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
            if (bottomSheetDialog.getBehavior() == null) {
                bottomSheetDialog.getBehavior();
            }
            boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
        }
        // Dismissed before acting, so the sheet is gone whether rating or quitting follows.
        dismiss();
        if (id == R.id.tvShare) {
            // The cast throws ClassCastException if the host is not an AdBaseActivity.
            AdBaseActivity adActivity = (AdBaseActivity) requireActivity();
            AdHelper.rateApp(adActivity);
        } else if (id == R.id.tvQuit) {
            ListModel adConfig = AdHelper.adConfig;
            try {
                AppOpenManager.instance.getClass();
                // Blanking appOpenId makes hasAppOpenId false in startAdFlow, so no app open ad is
                // shown from that check while the shared config keeps this value.
                AdHelper.adConfig.adMob.appOpenId = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            // finishAffinity
            try {
                // If finishing fails, for example because the fragment is detached and
                // requireActivity throws IllegalStateException, System.exit(0) ends the process
                // instead.
                requireActivity().finishAffinity();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(0);
            }
        }
    }
}
