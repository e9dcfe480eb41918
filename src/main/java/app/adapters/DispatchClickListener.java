package app.adapters;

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
import app.keyboard.base.ChatMode;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import java.io.File;

import pg.j_2;

/**
 * One listener covers four actions chosen by action. target and extra are cast per case: 0 takes a
 * dialog and ThemeAdapter, 1 a holder and StickerAdapter, 2 a KeyboardIME and binding, and any
 * other value an Intent and TestActivity.
 */
public final class DispatchClickListener
        implements
        View.OnClickListener {

    public final int action;
    public final Object target;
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
                j_2.f("$intent", intent);
                j_2.f("this$0", context);
                // The same 1.2 value goes into the intent and is also stored as keyboardHeight in
                // MySF. apply() writes asynchronously.
                intent.putExtra("floatValue", 1.2f);
                s1.a_2.a(context).c(intent);
                SharedPreferences sharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE);
                j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                j_2.e("sharedPreferences.edit()", editor);
                editor.putFloat("keyboardHeight", 1.2f).apply();
                return;

            case 1:
                StickerAdapter.StickerViewHolder holder = (StickerAdapter.StickerViewHolder) target;
                StickerAdapter this$0 = (StickerAdapter) extra;
                int i2 = StickerAdapter.StickerViewHolder.defaultValue;
                j_2.f("this$0", holder);
                j_2.f("this$1", this$0);
                Context $context = this$0.context;
                int position = holder.d();
                // A position of -1 is skipped, so nothing is committed.
                if (position != -1) {
                    File $stickerFile = this$0.stickers.get(position);
                    try {
                        // A null result commits nothing and skips onCommit. Any exception shows a
                        // toast instead of propagating.
                        File sticker = StickerAdapter.saveRecentSticker(this$0, new File(
                                $stickerFile.getAbsolutePath()
                        ));
                        if (sticker != null) {
                            StickerCommitter.commitSticker($context, this$0.inputConnection, sticker, this$0.editorInfo);
                            this$0.onCommit.invoke();
                        }
                    } catch (Exception e) {
                        ViewUtilsKt.showToast($context, "Something went wrong!");
                    }
                }
                return;

            case 2:
                KeyboardIME ime = (KeyboardIME) target;
                MainKeyboardBinding apply = (MainKeyboardBinding) extra;
                vg.g_2<Object>[] properties = KeyboardIME.PROPERTIES;
                j_2.f("this$0", ime);
                j_2.f("$this_apply", apply);
                ExtractedText extractedText = ime.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                if (extractedText != null) {
                    CharSequence text = extractedText.text;
                    // Text is sent only when r0 of it is non-empty. Empty text, or no extracted
                    // text at all, falls through to the Snackbar prompt.
                    if (text != null && xg.p_2.r0(text).length() > 0) {
                        CharSequence fullText = extractedText.text;
                        j_2.e("extractedText.text", fullText);
                        // The mode switches to Translator and the layouts swap before the request
                        // is sent with the stored pendingText.
                        ime.pendingText = xg.p_2.r0(fullText).toString();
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
                        ime.sendAiRequest(ime.pendingText, translator);
                        return;
                    }
                }
                MainKeyboardBinding binding = (MainKeyboardBinding) ime.binding;
                // root stays null when ime.binding is null.
                ConstraintLayout root = null;
                if (binding != null) {
                    root = binding.rootLayout;
                }
                j_2.c(root);
                Snackbar make = Snackbar.h(root, "Please input text", 0);
                KeyboardIME.applySnackbarStyle(ime, make);
                make.j();
                return;

            case 0:
                androidx.appcompat.app.b_2 premiumDialog = (androidx.appcompat.app.b_2) target;
                ThemeAdapter this$02 = (ThemeAdapter) extra;
                j_2.f("$premiumDialog", premiumDialog);
                j_2.f("this$0", this$02);
                // The dialog is dismissed before PremiumActivity starts.
                premiumDialog.dismiss();
                Activity activity = this$02.activity;
                Intent intent2 = new Intent(activity, PremiumActivity.class);
                // Clears any flags, so the activity launches with none.
                intent2.setFlags(0);
                activity.startActivity(intent2);
                return;
        }
    }
}
