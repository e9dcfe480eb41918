package app.config;

import android.app.Activity;
import android.content.Intent;

import app.adapters.SlideAdapter;
import app.ads.AdFinishCallback;
import app.ads.AdBaseActivity;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity;

import kotlin.jvm.internal.Intrinsics;

import plugin.adsdk.service.AppOpenManager;

/**
 * kind picks the branch in run(), and target must have the type that branch casts it to.
 */
public final class CallbackAdapter implements Runnable, AdFinishCallback, AppOpenManager.OnDemandCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 4 finishes the AdBaseActivity. Every other kind treats target as a SlideAdapter and
        // opens CategoryThemeActivity on pager item 6.
        switch (i) {
            case 4:
                AdBaseActivity this$02 = (AdBaseActivity) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
            default:
                SlideAdapter this$0 = (SlideAdapter) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity activity = this$0.getActivity();
                Intent intent = new Intent(activity, CategoryThemeActivity.class);
                intent.putExtra("currentViewpagerItem", 6);
                activity.startActivity(intent);
                return;
        }
    }

    /** As an ad's finish callback, the branch runs once the ad is done. */
    @Override
    public final void onAdFinished() {
        run();
    }
}
