package app.keyboard.listeners;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.KeyboardPanelBinding;
import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import app.keyboard.base.BindingLinearLayout;

import com.google.android.material.snackbar.Snackbar;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import chat.ChatMode;

import pg.j_2;

import vg.g_2;

import xg.p_2;

/* Single View.OnClickListener with an action code. */
public final class ImeMenuClickListener implements View.OnClickListener {

    /**
     * Action 0 closes the emoji panel. Any other value starts an AI chat request on the text in
     * the current field.
     */
    public final int action;
    public final MainKeyboardBinding fragment;
    public final KeyboardIME ime;

    public ImeMenuClickListener(int action, MainKeyboardBinding fragment, KeyboardIME ime) {
        this.action = action;
        this.fragment = fragment;
        this.ime = ime;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                g_2<Object>[] properties = KeyboardIME.PROPERTIES;
                j_2.f("$this_apply", fragment);
                j_2.f("this$0", ime);
                BindingLinearLayout emojiLayout = fragment.keyboardEmoji;
                j_2.e("keyboardEmoji", emojiLayout);
                ViewUtilsKt.hide(emojiLayout);
                KeyboardPanelBinding binding = (KeyboardPanelBinding) emojiLayout.getBinding();
                if (binding != null) {
                    RecyclerView recyclerView = binding.bottomList;
                    if (recyclerView != null) {
                        recyclerView.h0(0);
                    }
                }
                ime.onWindowShowing();
                return;
            }
            default: {
                g_2<Object>[] properties = KeyboardIME.PROPERTIES;
                j_2.f("$this_apply", fragment);
                j_2.f("this$0", ime);
                ConstraintLayout constraintLayout = fragment.popupLayout;
                if (constraintLayout != null) {
                    ViewUtilsKt.hide(constraintLayout);
                }
                // Flags 0 ask for a one-off snapshot of the field text, with no monitoring for
                // later updates.
                ExtractedText extractedText = ime.getCurrentInputConnection()
                        .getExtractedText(new ExtractedTextRequest(), 0);
                if ((extractedText != null ? extractedText.text : null) != null) {
                    j_2.e("extractedText.text", extractedText.text);
                    // Null extracted text, or text that is empty after p_2.r0, falls through to
                    // the "Please input text" snackbar.
                    if (p_2.r0(extractedText.text).toString().length() > 0) {
                        j_2.e("extractedText.text", extractedText.text);
                        // pendingText is stored first because sendAiRequest below is passed this
                        // field.
                        ime.pendingText = p_2.r0(extractedText.text).toString();
                        ConstraintLayout constraintLayout2 = fragment.menuLayout;
                        j_2.e("menuLayout", constraintLayout2);
                        ViewUtilsKt.show(constraintLayout2);
                        ConstraintLayout constraintLayout3 = fragment.featureLayout;
                        j_2.e("featureLayout", constraintLayout3);
                        ViewUtilsKt.hide(constraintLayout3);
                        ConstraintLayout constraintLayout4 = fragment.aiMenuLayout;
                        if (constraintLayout4 != null) {
                            ViewUtilsKt.show(constraintLayout4);
                        }
                        ConstraintLayout constraintLayout5 = fragment.keyboardSizelayout;
                        j_2.e("keyboardSizelayout", constraintLayout5);
                        ViewUtilsKt.hide(constraintLayout5);
                        ConstraintLayout constraintLayout6 = fragment.stickerLayout;
                        j_2.e("stickerLayout", constraintLayout6);
                        ViewUtilsKt.hide(constraintLayout6);
                        // 4 is View.INVISIBLE, so the header views keep their layout space.
                        fragment.headerStartView.setVisibility(4);
                        fragment.headerEndView.setVisibility(4);
                        LinearLayout linearLayout = fragment.aiChatLayout;
                        if (linearLayout != null) {
                            ViewUtilsKt.show(linearLayout);
                        }
                        LinearLayout linearLayout2 = fragment.toolsLayout;
                        if (linearLayout2 != null) {
                            ViewUtilsKt.hide(linearLayout2);
                        }
                        ChatMode chatMode = ChatMode.AiChat;
                        ime.applyMenuCardStyle(chatMode);
                        ime.sendAiRequest(ime.pendingText, chatMode);
                        return;
                    }
                }
                MainKeyboardBinding binding2 = (MainKeyboardBinding) ime.binding;
                ConstraintLayout constraintLayout7 = binding2 != null ? binding2.rootLayout : null;
                j_2.c(constraintLayout7);
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(constraintLayout7, "Please input text", 0);
                KeyboardIME.applySnackbarStyle(ime, snackbar);
                snackbar.j();
            }
        }
    }
}
