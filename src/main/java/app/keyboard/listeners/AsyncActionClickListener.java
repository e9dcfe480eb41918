package app.keyboard.listeners;

import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.ClipboardPinToggleCoroutine;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import coroutine.CoroutineBuilders;
import dispatch.AppDispatchers;
import runtime.Intrinsics;
import scope.CoroutineUtils;

/**
 * onClick only launches ClipboardPinToggleCoroutine on the IO dispatcher with the ime, adapter and
 * action, and returns without waiting. Both references are checked first, so a null one throws on
 * the click itself.
 */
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
        Intrinsics.checkNotNullParameter("this$0", ime);

        KeyboardIME.ClipboardAdapter task = this.task;
        Intrinsics.checkNotNullParameter("this$1", task);

        CoroutineBuilders.launch(CoroutineUtils.getScope(AppDispatchers.IO), null, 0,
                new ClipboardPinToggleCoroutine(ime, task, this.action, null), 3);
    }
}
