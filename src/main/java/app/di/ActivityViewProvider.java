/*
 * Creates a StickersAdapter for the given activity; this is the AppOpenLoader used by the sticker
 * activities and StickersFragment.
 */
package app.di;

import android.app.Activity;

import app.ads4.AppOpenLoader;
import app.adapters.StickersAdapter;

public final class ActivityViewProvider implements AppOpenLoader {
    @Override
    public final StickersAdapter create(final Activity p) {
        return new StickersAdapter(p);
    }
}
