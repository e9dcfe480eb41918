/*
 * Runs the clipboard pin toggle in the background when a clipboard item's control is tapped. The
 * listener holds the KeyboardIME, its ClipboardAdapter and an int, and hands all three to
 * clipboardPinToggle inside a new coroutine.
 */
package app.keyboard.listeners;

import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.ClipboardPinToggleCoroutineKt;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final /* synthetic */ class AsyncActionClickListener implements View.OnClickListener {
    public final /* synthetic */ KeyboardIME ime;

    public final /* synthetic */ KeyboardIME.ClipboardAdapter task;

    public final /* synthetic */ int action;

    public /* synthetic */ AsyncActionClickListener(KeyboardIME keyboardIME, KeyboardIME.ClipboardAdapter clipboardAdapter, int i) {
        this.ime = keyboardIME;
        this.task = clipboardAdapter;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        KeyboardIME ime = this.ime;
        Intrinsics.checkNotNullParameter(ime, "this$0");

        KeyboardIME.ClipboardAdapter task = this.task;
        Intrinsics.checkNotNullParameter(task, "this$1");

        // Each click builds a new CoroutineScope on the IO dispatcher and launches at once with
        // CoroutineStart.DEFAULT, so onClick returns before the toggle runs. The scope is not kept
        // anywhere, so nothing here can cancel it, and repeated taps start independent coroutines.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ClipboardPinToggleCoroutineKt.clipboardPinToggle(ime, task, this.action, continuation));
    }
}
