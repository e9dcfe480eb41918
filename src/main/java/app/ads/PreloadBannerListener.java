package app.ads;

import app.util.ViewFinder;

public final class PreloadBannerListener extends b6.c_2 {

    public final AdBaseActivity activity;

    public PreloadBannerListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void s0() {
        String event = ViewFinder.resolve(8857171945588360117L);

        AdManager.logBannerEvent(activity, event);
    }

    @Override
    public final void b(b6.j_2 error) {
        // Clearing the cache sends the next showCommonBanner call down the fresh-load path.
        AdManager.anchoredBanner = null;
    }

    @Override
    public final void a() {
    }
}
