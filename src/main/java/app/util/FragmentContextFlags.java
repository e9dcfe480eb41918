package app.util;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

/**
 * The base fragments store this result; true lets their getContext return the wrapper even when
 * the fragment itself has no context.
 */
public final class FragmentContextFlags {

    // Reads the single bound flag; true when no flag is bound
    public static boolean isContextFixDisabled(Context context) {
        // Get the bound flags through the entry point
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FlagProvider.class).getFlags();

        // Ensure that the flag is not set more than once
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        // Return true if no flag is bound, otherwise the flag's value
        return flags.isEmpty() || flags.iterator().next();
    }

    // Entry point that provides the bound flags
    public interface FlagProvider {
        Set<Boolean> getFlags();
    }
}
