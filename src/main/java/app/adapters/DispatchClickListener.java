/*
 * Routes a click to one of four actions chosen by the action code, and reads target and extra as
 * different types in each case. Code 0 closes a premium dialog and opens PremiumActivity. Code 1
 * saves and commits a sticker. Code 2 sends the current input text for translation. Any other code
 * broadcasts a height value and stores it in shared preferences. If target or extra has the wrong
 * type for the code, the click fails with ClassCastException; the constructor does not check.
 */
package app.adapters;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import app.helper.StickerCommitter;
import chat.ChatMode;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener
        implements
        View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0, 1 and 2 have their own cases, and every other value,
     * for example 3, falls to the default branch.
     */
    public final int action;
    /**
     * The type depends on action: an AlertDialog for 0, a StickerViewHolder for 1, a KeyboardIME
     * for 2, and an Intent otherwise.
     */
    public final Object target;
    /**
     * Paired with target: a ThemeAdapter for 0, a StickerAdapter for 1, a MainKeyboardBinding for
     * 2, and a TestActivity otherwise.
     */
    public final Object extra;

    public DispatchClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        Object extra = this.extra;
        switch (action) {
            default:
                Intent intent = (Intent) target;
                TestActivity context = (TestActivity) extra;
                int i = TestActivity.DEFAULT_CODE;
                // Both checks throw NullPointerException if either field is null, before anything
                // is sent or stored.
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(context, "this$0");
                intent.putExtra("floatValue", 1.2f);
                // The broadcast reaches only receivers registered with LocalBroadcastManager, and
                // it carries the same 1.2 that is then saved under keyboardHeight.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                SharedPreferences sharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                // apply() writes in the background, so the value may not be on disk yet when
                // onClick returns.
                editor.putFloat("keyboardHeight", 1.2f).apply();
                return;

            case 1:
                StickerAdapter.StickerViewHolder holder = (StickerAdapter.StickerViewHolder) target;
                StickerAdapter this$0 = (StickerAdapter) extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(this$0, "this$1");
                Context $context = this$0.context;
                int position = holder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to an adapter item, so the click is
                // ignored rather than indexing stickers with -1.
                if (position != -1) {
                    File $stickerFile = this$0.stickers.get(position);
                    try {
                        // saveRecentSticker gets a new File for the same path. A null result skips
                        // both the commit and the onCommit callback.
                        File sticker = StickerAdapter.saveRecentSticker(this$0, new File(
                                $stickerFile.getAbsolutePath()
                        ));
                        if (sticker != null) {
                            StickerCommitter.commitSticker($context, this$0.inputConnection, sticker, this$0.editorInfo);
                            this$0.onCommit.invoke();
                        }
                    } catch (Exception e) {
                        // Any exception from saving or committing ends in this generic toast, so
                        // onCommit runs only after commitSticker has returned normally.
                        ViewUtilsKt.showToast($context, "Something went wrong!");
                    }
                }
                return;

            case 2:
                KeyboardIME ime = (KeyboardIME) target;
                MainKeyboardBinding apply = (MainKeyboardBinding) extra;
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(ime, "this$0");
                Intrinsics.checkNotNullParameter(apply, "$this_apply");
                // Flags 0 asks for a one-time snapshot of the field's text, without ongoing
                // monitoring.
                ExtractedText extractedText = ime.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                if (extractedText != null) {
                    CharSequence text = extractedText.text;
                    // Only text with something besides whitespace is translated. For example, "
                    // hi " is stored as "hi", while "   ", null text or a null snapshot falls
                    // through to the snackbar.
                    if (text != null && StringsKt.trim(text).length() > 0) {
                        CharSequence fullText = extractedText.text;
                        Intrinsics.checkNotNullExpressionValue(fullText, "extractedText.text");
                        ime.pendingText = StringsKt.trim(fullText).toString();
                        ChatMode translator = ChatMode.Translator;
                        ime.applyMenuCardStyle(translator);
                        LinearLayout resultLayout = apply.resultLayout;
                        if (resultLayout != null) {
                            ViewUtilsKt.show2(resultLayout);
                        }
                        LinearLayout inputLayout = apply.inputLayout;
                        if (inputLayout != null) {
                            ViewUtilsKt.hide(inputLayout);
                        }
                        // Sends the trimmed text from pendingText, after the result area is shown
                        // and the input area is hidden.
                        ime.sendAiRequest(ime.pendingText, translator);
                        return;
                    }
                }
                MainKeyboardBinding binding = (MainKeyboardBinding) ime.binding;
                ConstraintLayout root = null;
                if (binding != null) {
                    root = binding.rootLayout;
                }
                // Throws NullPointerException if the binding or its rootLayout is null, because
                // the snackbar needs a parent view.
                Intrinsics.checkNotNull(root);
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar make = Snackbar.make(root, "Please input text", 0);
                KeyboardIME.applySnackbarStyle(ime, make);
                make.show();
                return;

            case 0:
                androidx.appcompat.app.AlertDialog premiumDialog = (androidx.appcompat.app.AlertDialog) target;
                ThemeAdapter this$02 = (ThemeAdapter) extra;
                Intrinsics.checkNotNullParameter(premiumDialog, "$premiumDialog");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                premiumDialog.dismiss();
                Activity activity = this$02.activity;
                Intent intent2 = new Intent(activity, PremiumActivity.class);
                // Clears any flags, so the activity starts with default launch behaviour.
                intent2.setFlags(0);
                activity.startActivity(intent2);
                return;
        }
    }
}
