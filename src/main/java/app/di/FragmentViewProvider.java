/*
 * Creates a KeysAdapter from a FragmentActivity and a list; this is the BannerLoader for
 * KeysActivity and EffectFragment.
 */
package app.di;

import app.ads4.BannerLoader;
import app.adapters.KeysAdapter;

import java.util.List;

public final class FragmentViewProvider implements BannerLoader {
    @Override
    public final KeysAdapter create(final androidx.fragment.app.FragmentActivity p, final List list) {
        return new KeysAdapter(p, list);
    }
}
