/*
 * Creates a FontsAdapter from a FragmentActivity and a list; this is the RewardedAdFactory
 * injected into FontsFragment.
 */
package app.di;

import app.ads4.RewardedAdFactory;
import app.adapters.FontsAdapter;

import java.util.List;

public final class SecondaryFragmentProvider implements RewardedAdFactory {
    @Override
    public final FontsAdapter create(final androidx.fragment.app.FragmentActivity p, final List list) {
        return new FontsAdapter(p, list);
    }
}
