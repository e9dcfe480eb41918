/*
 * A deferred preference write: when run, it stores one integer in the store's editor under a fixed
 * key and applies it. This lets the write be posted as a Runnable.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class PrefIntWriter implements Runnable {
    public final PreferenceStore holder;
    public final String key;
    public final int value;

    public PrefIntWriter(PreferenceStore preferenceStore, int value) {
        this.holder = preferenceStore;
        // The key is fixed here, so every instance writes the same preference, whatever the caller
        // passes.
        this.key = "PREF_KEYBOARD_TYPE";
        this.value = value;
    }

    @Override
    public final void run() {
        PreferenceStore preferenceStore = this.holder;
        String str = this.key;
        Intrinsics.checkNotNullParameter(preferenceStore, "this$0");
        Intrinsics.checkNotNullParameter(str, "$key");
        preferenceStore.editor.putInt(str, this.value).apply();
    }
}
