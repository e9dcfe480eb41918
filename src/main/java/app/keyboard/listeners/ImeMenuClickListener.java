/*
 * Handles two menu clicks on the main keyboard view, chosen by the action code: 0 closes the emoji
 * panel, and any other value starts an AI chat request from the editor's text. Both branches work
 * on the binding passed in and on the KeyboardIME. The AI branch reads the editor's extracted
 * text, trims it and stores it in ime.pendingText. It then switches the layouts to the AI chat
 * view and sends the request with ChatMode.AiChat. If the trimmed text is empty or absent, it
 * shows a snackbar instead.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

/* Single View.OnClickListener with an action code. */
public final class ImeMenuClickListener implements View.OnClickListener {

    /**
     * 0 selects the emoji-close branch, and any other value selects the AI request branch.
     */
    public final int action;
    /**
     * Binding whose layouts both branches show and hide. The snackbar path reads ime.binding
     * instead.
     */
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
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(fragment, "$this_apply");
                Intrinsics.checkNotNullParameter(ime, "this$0");
                BindingLinearLayout emojiLayout = fragment.keyboardEmoji;
                Intrinsics.checkNotNullExpressionValue(emojiLayout, "keyboardEmoji");
                // The emoji panel is hidden first, then its list is reset.
                ViewUtilsKt.hide(emojiLayout);
                KeyboardPanelBinding binding = (KeyboardPanelBinding) emojiLayout.getBinding();
                if (binding != null) {
                    RecyclerView recyclerView = binding.bottomList;
                    if (recyclerView != null) {
                        // Scrolls the bottom list back to the top, so the panel shows its first
                        // item when it is shown again.
                        recyclerView.scrollToPosition(0);
                    }
                }
                // Runs the IME's own window-showing step after the panel is closed.
                ime.onWindowShowing();
                return;
            }
            default: {
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(fragment, "$this_apply");
                Intrinsics.checkNotNullParameter(ime, "this$0");
                ConstraintLayout constraintLayout = fragment.popupLayout;
                if (constraintLayout != null) {
                    // The popup layout is hidden on both the request path and the snackbar path.
                    ViewUtilsKt.hide(constraintLayout);
                }
                // getCurrentInputConnection() is not null-checked here, so this branch needs a
                // bound editor. A default ExtractedTextRequest with flags 0 asks for the editor's
                // text, and a null result leads to the snackbar.
                ExtractedText extractedText = ime.getCurrentInputConnection()
                        .getExtractedText(new ExtractedTextRequest(), 0);
                if ((extractedText != null ? extractedText.text : null) != null) {
                    Intrinsics.checkNotNullExpressionValue(extractedText.text, "extractedText.text");
                    // Whitespace-only text such as "   " trims to length 0 and falls through to
                    // the snackbar.
                    if (StringsKt.trim(extractedText.text).toString().length() > 0) {
                        Intrinsics.checkNotNullExpressionValue(extractedText.text, "extractedText.text");
                        // Stored on the IME before the request, so sendAiRequest receives the same
                        // trimmed text.
                        ime.pendingText = StringsKt.trim(extractedText.text).toString();
                        ConstraintLayout constraintLayout2 = fragment.menuLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "menuLayout");
                        // Switches to the AI menu: the menu and AI menu layouts are shown, and the
                        // feature, size and sticker layouts are hidden.
                        ViewUtilsKt.show(constraintLayout2);
                        ConstraintLayout constraintLayout3 = fragment.featureLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "featureLayout");
                        ViewUtilsKt.hide(constraintLayout3);
                        ConstraintLayout constraintLayout4 = fragment.aiMenuLayout;
                        if (constraintLayout4 != null) {
                            ViewUtilsKt.show(constraintLayout4);
                        }
                        ConstraintLayout constraintLayout5 = fragment.keyboardSizelayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "keyboardSizelayout");
                        ViewUtilsKt.hide(constraintLayout5);
                        ConstraintLayout constraintLayout6 = fragment.stickerLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "stickerLayout");
                        ViewUtilsKt.hide(constraintLayout6);
                        // 4 is View.INVISIBLE, so the header views keep their space in the layout
                        // while they are not drawn.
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
                        // The same mode styles the menu card and tags the request, so the card and
                        // the request always match.
                        ChatMode chatMode = ChatMode.AiChat;
                        ime.applyMenuCardStyle(chatMode);
                        ime.sendAiRequest(ime.pendingText, chatMode);
                        return;
                    }
                }
                // Reached when the editor text is null, empty or only whitespace.
                MainKeyboardBinding binding2 = (MainKeyboardBinding) ime.binding;
                ConstraintLayout constraintLayout7 = binding2 != null ? binding2.rootLayout : null;
                // Throws if the IME has no binding or no root layout, because the snackbar needs a
                // parent view.
                Intrinsics.checkNotNull(constraintLayout7);
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(constraintLayout7, "Please input text", 0);
                // Styled through the IME before show(), so the style is applied when the snackbar
                // appears.
                KeyboardIME.applySnackbarStyle(ime, snackbar);
                snackbar.show();
            }
        }
    }
}
