package app.ads;

import app.ads3.y9_2;

public final class DismissAdapter implements b6.m_2 {

    public final AdBaseActivity.DismissCallback extra$;

    public DismissAdapter(AdBaseActivity.DismissCallback callback) {
        extra$ = callback;
    }

    @Override
    public final void c(y9_2 ad) {
        extra$.onDismissed();

    }
}
