/*
 * Click handler with two behaviours chosen by caseId. Case 0 handles a tap on a background item in
 * BackgroundItemAdapter. It needs a network connection and ignores the tap while the adapter's
 * ready flag is false. It then applies the background at once for premium users or free items, or
 * shows a pro dialog for premium items. Any other caseId handles a tap on a row in the KeyboardIME
 * clipboard list and types that entry's text into the field currently being edited.
 */
package app.adapters;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.common.Helpers.Utils;
import app.tasks.ActionRunnable;
import background.items.PickerItem;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int caseId;
    /**
     * BackgroundItemAdapter for case 0, a ClipboardViewHolder otherwise; onClick casts it without
     * checking.
     */
    public final Object receiver;
    /**
     * PickerItem.BackgroundItem for case 0, the KeyboardIME.ClipboardAdapter otherwise.
     */
    public final Object argument;
    /**
     * The background row's ViewHolder for case 0, the KeyboardIME service otherwise.
     */
    public final Object extra;

    public ItemClickListener2(int caseId, Object receiver, Object argument, Object extra) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object extra = this.extra;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                BackgroundItemAdapter backgroundAdapter = (BackgroundItemAdapter) receiver;
                PickerItem.BackgroundItem backgroundItem = (PickerItem.BackgroundItem) argument;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                Intrinsics.checkNotNullParameter(backgroundAdapter, "this$0");
                Intrinsics.checkNotNullParameter(backgroundItem, "$backgroundItem");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Activity activity = backgroundAdapter.activity;
                if (Utils.isNetworkAvailable(activity)) {
                    // ready is cleared before any branch runs, so later taps return with no effect
                    // until it is set back to true. The ActionRunnable posted 1000 ms later on the
                    // main looper is given this adapter.
                    if (backgroundAdapter.ready) {
                        backgroundAdapter.ready = false;
                        if (Utils.isPremiumUser(activity)) {
                            backgroundAdapter.handleOperation(activity, backgroundItem.getBackground(), (BackgroundItemAdapter.BackgroundViewHolder) holder);
                        } else if (Utils.isPremium(String.valueOf(backgroundItem.getBackground().isPremium()))) {
                            // createProDialog returns a Triple of two buttons and the dialog. The
                            // first button gets PremiumDialogClickListener2 (case 0) and the
                            // second gets PremiumClickListener, which also keeps the item and
                            // holder. Both share the same dialog.
                            Triple dialogViews = Utils.createProDialog(activity);
                            ((MaterialButton) dialogViews.getFirst()).setOnClickListener(new PremiumDialogClickListener2((AlertDialog) dialogViews.getThird(), backgroundAdapter, 0));
                            ((MaterialButton) dialogViews.getSecond()).setOnClickListener(new PremiumClickListener((AlertDialog) dialogViews.getThird(), backgroundAdapter, backgroundItem, holder));
                        } else {
                            // Reached for a non-premium user when the item is not premium, so free
                            // backgrounds apply without a dialog.
                            backgroundAdapter.handleOperation(activity, backgroundItem.getBackground(), (BackgroundItemAdapter.BackgroundViewHolder) holder);
                        }
                        // Posted whichever branch ran, including when only the pro dialog was
                        // shown.
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(5, backgroundAdapter), 1000);
                        return;
                    }
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT. The ready flag is left untouched when
                // offline.
                Toast.makeText(activity, "Please turn on internet connection!", 0).show();
                return;
            default:
                RecyclerView.ViewHolder clipboardHolder = (KeyboardIME.ClipboardAdapter.ClipboardViewHolder) receiver;
                KeyboardIME.ClipboardAdapter clipboardAdapter = (KeyboardIME.ClipboardAdapter) argument;
                InputMethodService service = (KeyboardIME) extra;
                int viewType = KeyboardIME.ClipboardAdapter.ClipboardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(clipboardHolder, "this$0");
                Intrinsics.checkNotNullParameter(clipboardAdapter, "this$1");
                Intrinsics.checkNotNullParameter(service, "this$2");
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no bound position, for example during removal. The tap is then ignored
                // instead of indexing entries with -1.
                int position = clipboardHolder.getBindingAdapterPosition();
                if (position != -1) {
                    ClipboardEntry entry = clipboardAdapter.entries.get(position);
                    // getCurrentInputConnection is null when no editor is attached to the
                    // keyboard, and then nothing is committed.
                    InputConnection currentInputConnection = service.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        // A newCursorPosition of 1 places the cursor just after the inserted
                        // clipboard text.
                        currentInputConnection.commitText(entry.getText(), 1);
                    }
                }
                return;
        }
    }
}
