/*
 * Creates a CustomKeyAdapter from a FragmentActivity and a list; this is the BannerFactory used by
 * CustomKeyActivity and KeyFragment.
 */
package app.di;

import app.ads4.BannerFactory;
import app.adapters.CustomKeyAdapter;

import java.util.List;

public final class FragmentProvider implements BannerFactory {
    @Override
    public final CustomKeyAdapter create(final androidx.fragment.app.FragmentActivity p, final List list) {
        return new CustomKeyAdapter(p, list);
    }
}
