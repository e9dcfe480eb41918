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
import background.BackgroundResponse;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId 0 takes a BackgroundAdapter, a BackgroundItem and its holder, which must be a
 * BackgroundViewHolder. Any other value takes a ClipboardViewHolder, its ClipboardAdapter and the
 * KeyboardIME.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final Object receiver;
    public final Object argument;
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
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) receiver;
                BackgroundResponse.BackgroundItem backgroundItem = (BackgroundResponse.BackgroundItem) argument;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                Intrinsics.f("this$0", backgroundAdapter);
                Intrinsics.f("$backgroundItem", backgroundItem);
                Intrinsics.f("$holder", holder);
                Activity activity = backgroundAdapter.activity;
                // Offline taps only toast, and enabled is left untouched.
                if (Utils.isNetworkAvailable(activity)) {
                    if (backgroundAdapter.enabled) {
                        // Blocks further background taps until enabled is set again. The delayed
                        // ActionRunnable follows every branch.
                        backgroundAdapter.enabled = false;
                        if (Utils.isPremiumUser(activity)) {
                            backgroundAdapter.applyBackground(activity, backgroundItem.getBackground(), (BackgroundAdapter.BackgroundViewHolder) holder);
                        } else if (Utils.isPremium(String.valueOf(backgroundItem.getBackground().isPremium()))) {
                            Triple dialogViews = Utils.createProDialog(activity);
                            ((MaterialButton) dialogViews.w).setOnClickListener(new BackgroundDialogClickListener((AlertDialog) dialogViews.y, backgroundAdapter, 0));
                            ((MaterialButton) dialogViews.x).setOnClickListener(new BackgroundPremiumClickListener((AlertDialog) dialogViews.y, backgroundAdapter, backgroundItem, holder));
                        } else {
                            backgroundAdapter.applyBackground(activity, backgroundItem.getBackground(), (BackgroundAdapter.BackgroundViewHolder) holder);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(5, backgroundAdapter), 1000);
                        return;
                    }
                    return;
                }
                Toast.makeText(activity, "Please turn on internet connection!", 0).show();
                return;
            default:
                RecyclerView.ViewHolder clipboardHolder = (KeyboardIME.ClipboardAdapter.ClipboardViewHolder) receiver;
                KeyboardIME.ClipboardAdapter clipboardAdapter = (KeyboardIME.ClipboardAdapter) argument;
                InputMethodService service = (KeyboardIME) extra;
                int viewType = KeyboardIME.ClipboardAdapter.ClipboardViewHolder.viewType;
                Intrinsics.f("this$0", clipboardHolder);
                Intrinsics.f("this$1", clipboardAdapter);
                Intrinsics.f("this$2", service);
                int position = clipboardHolder.d();
                // -1 is skipped, so a stale holder never indexes entries.
                if (position != -1) {
                    ClipboardEntry entry = clipboardAdapter.entries.get(position);
                    InputConnection currentInputConnection = service.getCurrentInputConnection();
                    // Without an input connection no editor is bound, and the tap does nothing.
                    if (currentInputConnection != null) {
                        // Cursor position 1 places the cursor just after the pasted text.
                        currentInputConnection.commitText(entry.getText(), 1);
                    }
                }
                return;
        }
    }
}
