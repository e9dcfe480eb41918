package app.ads;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class PreloadedBannerListener extends b6.c_2 {

    public final ViewGroup container;
    public final AdBaseActivity activity;
    public final c6.a_2 bannerView;

    public PreloadedBannerListener(ViewGroup container, AdBaseActivity activity, c6.a_2 bannerView) {
        this.container = container;
        this.activity = activity;
        this.bannerView = bannerView;
    }

    @Override
    public final void s0() {
        String id = ViewFinder.resolve(8857168754427659189L);
        AdManager.logBannerEvent(activity, id);
    }

    @Override
    public final void b(b6.j_2 error) {
        // A failed load hides the whole container so no empty slot stays on screen.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        c6.a_2 view = bannerView;

        // Detach first, since addView throws if the view already has a parent. The removeAllViews
        // below runs whichever way the if goes.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

            container.removeAllViews();
        container.addView(view);
    }

    @Override
    public final void a() {
    }

}
