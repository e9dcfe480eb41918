/*
 * Creates a ThemeListAdapter for the given activity; this is the AppOpenFactory injected into
 * CommonThemeActivity and CommonSubThemeFragment.
 */
package app.di;

import android.app.Activity;

import app.ads4.AppOpenFactory;
import app.adapters.ThemeListAdapter;

public final class ActivityProvider implements AppOpenFactory {
    @Override
    public final ThemeListAdapter create(final Activity p) {
        return new ThemeListAdapter(p);
    }
}
