/*
 * Creates a SoundsAdapter from a FragmentActivity and a list; this is the InterstitialFactory
 * injected into SoundFragment.
 */
package app.di;

import app.ads4.InterstitialFactory;
import app.adapters.SoundsAdapter;

import java.util.List;

public final class FourthFragmentProvider implements InterstitialFactory {
    @Override
    public final SoundsAdapter create(final androidx.fragment.app.FragmentActivity p, final List list) {
        return new SoundsAdapter(p, list);
    }
}
