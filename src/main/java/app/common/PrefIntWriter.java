package app.common;

import kotlin.jvm.internal.Intrinsics;
import tasks.Task;

public final class PrefIntWriter implements Task {
    public final PreferenceStore holder;
    public final String key;
    public final int value;

    public PrefIntWriter(PreferenceStore preferenceStore, int value) {
        this.holder = preferenceStore;
        // The key is always the same, so instances differ only in the value they write.
        this.key = "PREF_KEYBOARD_TYPE";
        this.value = value;
    }

    @Override
    public final void run() {
        PreferenceStore preferenceStore = this.holder;
        String str = this.key;
        Intrinsics.f("this$0", preferenceStore);
        Intrinsics.f("$key", str);
        // Writes through the store's shared editor and applies the change straight away.
        preferenceStore.editor.putInt(str, this.value).apply();
    }
}
