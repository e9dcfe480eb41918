/*
 * Creates a DownloadedThemeAdapter from an activity, a list and a third untyped argument, all
 * passed through unchanged; this is the InterstitialLoader used by DownloadedThemesFragment.
 */
package app.di;

import app.ads4.InterstitialLoader;
import app.adapters.DownloadedThemeAdapter;

import java.util.List;

public final class PrimaryFragmentProvider implements InterstitialLoader {
    @Override
    public final DownloadedThemeAdapter create(final androidx.fragment.app.FragmentActivity p, final List list, final Object commonUtils) {
        return new DownloadedThemeAdapter(p, list, commonUtils);
    }
}
