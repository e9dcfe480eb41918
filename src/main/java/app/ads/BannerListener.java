package app.ads;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewFinder;

public final class BannerListener extends b6.c_2 {
    public final ViewGroup container;
    public final AdBaseActivity activity;
    public final b6.g_2 bannerView;

    public BannerListener(ViewGroup container, AdBaseActivity activity, b6.g_2 bannerView) {
        this.container = container;
        this.activity = activity;
        this.bannerView = bannerView;
    }

    @Override
    public final void s0() {
        String id = ViewFinder.resolve(8857163935474353077L);
        AdManager.logBannerEvent(activity, id);
    }

    @Override
    public final void b(b6.j_2 error) { container.setVisibility(View.GONE); }

    @Override
    public final void d() {
        b6.g_2 view = bannerView;

        // addView throws on a view that still has a parent. The removeAllViews below is
        // unconditional.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

            container.removeAllViews();
        container.addView(view);
    }

    @Override
    public final void a() {
    }

}
