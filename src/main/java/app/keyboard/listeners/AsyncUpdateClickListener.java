package app.keyboard.listeners;

import android.view.View;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.ClipboardEntryDeleteCoroutine;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import coroutine.CoroutineBuilders;
import dispatch.AppDispatchers;
import runtime.Intrinsics;
import scope.CoroutineUtils;

/**
 * onClick only launches ClipboardEntryDeleteCoroutine on the IO dispatcher with the ime, adapter
 * and action, and returns without waiting. Both references are checked first, so a null one throws
 * on the click itself.
 */
public final /* synthetic */ class AsyncUpdateClickListener implements View.OnClickListener {
    public final /* synthetic */ KeyboardIME ime;

    public final /* synthetic */ KeyboardIME.ClipboardAdapter task;

    public final /* synthetic */ int action;

    public /* synthetic */ AsyncUpdateClickListener(KeyboardIME keyboardIME, KeyboardIME.ClipboardAdapter clipboardAdapter, int i) {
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
                new ClipboardEntryDeleteCoroutine(ime, task, this.action, null), 3);
    }
}
