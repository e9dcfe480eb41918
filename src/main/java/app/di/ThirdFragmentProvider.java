/*
 * Creates a ThemeAdapter from a FragmentActivity and a list; this is the NativeAdLoader injected
 * into HomeScreenFragment.
 */
package app.di;

import app.ads4.NativeAdLoader;
import app.adapters.ThemeAdapter;

import java.util.List;

public final class ThirdFragmentProvider implements NativeAdLoader {
    @Override
    public final ThemeAdapter create(final androidx.fragment.app.FragmentActivity p, final List list) {
        return new ThemeAdapter(p, list);
    }
}
