package app.util;

import android.content.Context;

import dh.o_2;

import p9.d_2;

import v9.l_2;

/**
 * The base fragments store this result; true lets their getContext return the wrapper even when
 * the fragment itself has no context.
 */
public final class FragmentContextFlags {

    // Reads the single bound flag; true when no flag is bound
    public static boolean isContextFixDisabled(Context context) {
        // Get the bound flags through the entry point
        l_2 flags = ((FlagProvider) o_2.d(context, FlagProvider.class)).getFlags();

        // Ensure that the flag is not set more than once
        d_2.h(flags.D <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        // Return true if no flag is bound, otherwise the flag's value
        return flags.isEmpty() || ((Boolean) ((v9.a_2) flags.q_3()).next()).booleanValue();
    }

    // Entry point that provides the bound flags
    public interface FlagProvider {
        l_2 getFlags();
    }
}
