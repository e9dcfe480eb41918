package app.ads;

public final class ShowAdListener extends e1.f_2 {

    public final AdBaseActivity activity;

    public final b6.m_2 callback;

    public ShowAdListener(AdBaseActivity activity,  DismissAdapter callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void g() {

        AdBaseActivity activity1 = activity;
        // The callback gets the current ad before the field is cleared, so it sees the reference
        // held at dismissal.
        callback.c(activity1.interstitialAd);
        activity1.interstitialAd = null;
    }
}
