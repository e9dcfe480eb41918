/*
 * One click listener serves three buttons, and the action code fixed at construction picks which
 * one. Each branch casts target and context to its own types, so every code must be paired with
 * matching objects. Code 0 reads the whole text of the attached editor, puts the keyboard panels
 * into a loading state and passes the trimmed text to the service's AI request in Translator mode.
 * Code 1 shows the clipboard list and blanks the menu row around it. Every other code broadcasts a
 * keyboard height of 1.0 and stores the same value in the "MySF" preferences.
 */
package app.keyboard.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import chat.ChatMode;
import app.di2.ViewUtilsKt;

import app.databinding.MainKeyboardBinding;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 translates the current input, action 1 shows the clipboard list,
 * any other action resets the keyboard height from the test screen.
 */
public final class KeyboardActionClickListener implements View.OnClickListener {
    /**
     * Holds the keyboard layout binding for codes 0 and 1 and an Intent for any other code;
     * onClick casts it without a check, so a mismatched pairing fails with ClassCastException only
     * when the button is tapped.
     */
    public final Object target;
    /**
     * The input method service for codes 0 and 1 and the test activity otherwise, under the same
     * unchecked-cast rule as target.
     */
    public final ContextWrapper context;
    /**
     * Only 0 and 1 are matched in onClick, so any other value, such as 2 or -1, runs the height
     * reset.
     */
    public final int action;
    /**
     * Stores the three values as given; nothing here checks that the action code fits the types of
     * target and context.
     */
    public KeyboardActionClickListener(Object target, ContextWrapper context, int action) {
        this.action = action;
        this.target = target;
        this.context = context;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (action) {
            case 0:
                // Both casts come before the null checks, and checkNotNullParameter throws if
                // either reference is null.
                final MainKeyboardBinding keyboardBinding = (MainKeyboardBinding) target;
                final KeyboardIME ime = (KeyboardIME) context;
                KProperty<Object>[] optionHolderArr = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(keyboardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(ime, "this$0");
                // The translate panel is hidden now and again once usable text is found; both
                // hides are skipped when the binding has no such panel.
                ConstraintLayout constraintLayout = keyboardBinding.translatePanel;
                if (constraintLayout != null) {
                    ViewUtilsKt.hide(constraintLayout);
                }
                // The whole field text is requested with flags 0, which means no monitoring; a
                // null result goes straight to the snackbar path.
                ExtractedText extractedText = ime.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                if (extractedText != null) {
                    CharSequence charSequence = extractedText.text;
                    // Text made only of whitespace counts as empty: "  \n" trims to length 0 and
                    // falls through to the snackbar, while " hi " is sent as "hi".
                    if (charSequence != null && StringsKt.trim(charSequence).length() > 0) {
                        CharSequence charSequence2 = extractedText.text;
                        Intrinsics.checkNotNullExpressionValue(charSequence2, "extractedText.text");
                        // The trimmed text is kept on the service as pendingText, and that same
                        // field is later passed to sendAiRequest, so the sent text equals the
                        // checked text.
                        ime.pendingText = StringsKt.trim(charSequence2).toString();
                        // The menu and AI result layouts are shown, while the feature, size and
                        // sticker layouts are hidden.
                        ConstraintLayout constraintLayout2 = keyboardBinding.menuLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "menuLayout");
                        ViewUtilsKt.show(constraintLayout2);
                        ConstraintLayout constraintLayout3 = keyboardBinding.featureLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "featureLayout");
                        ViewUtilsKt.hide(constraintLayout3);
                        ConstraintLayout constraintLayout4 = keyboardBinding.aiResultLayout;
                        if (constraintLayout4 != null) {
                            ViewUtilsKt.show(constraintLayout4);
                        }
                        ConstraintLayout sizeLayout = keyboardBinding.keyboardSizelayout;
                        Intrinsics.checkNotNullExpressionValue(sizeLayout, "keyboardSizelayout");
                        ViewUtilsKt.hide(sizeLayout);
                        ConstraintLayout stickerLayout = keyboardBinding.stickerLayout;
                        Intrinsics.checkNotNullExpressionValue(stickerLayout, "stickerLayout");
                        ViewUtilsKt.hide(stickerLayout);
                        // 4 is View.INVISIBLE, so the preview and hint stay in the layout and keep
                        // their space while hidden.
                        keyboardBinding.inputPreview.setVisibility(4);
                        keyboardBinding.inputHint.setVisibility(4);
                        // The loading view is shown and any earlier result is hidden; both are
                        // optional in the binding and skipped when absent.
                        LinearLayout linearLayout3 = keyboardBinding.loadingLayout;
                        if (linearLayout3 != null) {
                            ViewUtilsKt.show(linearLayout3);
                        }
                        LinearLayout linearLayout4 = keyboardBinding.resultLayout;
                        if (linearLayout4 != null) {
                            ViewUtilsKt.hide(linearLayout4);
                        }
                        if (constraintLayout != null) {
                            ViewUtilsKt.hide(constraintLayout);
                        }
                        // The menu card is styled for Translator before the request goes out in
                        // the same mode.
                        ChatMode mode = ChatMode.Translator;
                        ime.applyMenuCardStyle(mode);
                        ime.sendAiRequest(ime.pendingText, mode);
                        return;
                    }
                }
                // Reached when no text was extracted or it trimmed to nothing; checkNotNull throws
                // NullPointerException if the service has no binding or no root layout, so this
                // path needs the keyboard view inflated.
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) ime.binding;
                ConstraintLayout rootLayout = mainKeyboardBinding != null ? mainKeyboardBinding.rootLayout : null;
                Intrinsics.checkNotNull(rootLayout);
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(rootLayout, "Please input text", 0);
                // The service's styling is applied before show so the snackbar first appears
                // already styled.
                KeyboardIME.applySnackbarStyle(ime, snackbar);
                snackbar.show();
                return;

            case 1:
                MainKeyboardBinding keyboardBinding2 = (MainKeyboardBinding) target;
                KeyboardIME ime2 = (KeyboardIME) context;
                KProperty<Object>[] optionHolderArr2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(keyboardBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter(ime2, "this$0");
                // The clipboard container is optional; when present it is shown here and
                // recoloured at the end of this branch.
                View view = keyboardBinding2.clipboardContainer;
                if (view != null) {
                    ViewUtilsKt.show(view);
                }
                RecyclerView recyclerView = keyboardBinding2.rvClipboard;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvClipboard");
                ViewUtilsKt.show(recyclerView);
                ConstraintLayout constraintLayout5 = keyboardBinding2.recentClipboardUp;
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "recentClipboardUp");
                ViewUtilsKt.show(constraintLayout5);
                // Each copy, paste, delete and select-all button, its background and its label,
                // plus three more views, are made invisible, leaving the clipboard list as the
                // visible content.
                ImageView imageView = keyboardBinding2.btnCopy;
                Intrinsics.checkNotNullExpressionValue(imageView, "btnCopy");
                ViewUtilsKt.makeInvisible(imageView);
                ImageView imageView2 = keyboardBinding2.btnCopyBg;
                Intrinsics.checkNotNullExpressionValue(imageView2, "btnCopyBg");
                ViewUtilsKt.makeInvisible(imageView2);
                TextView textView = keyboardBinding2.textView11;
                Intrinsics.checkNotNullExpressionValue(textView, "textView11");
                ViewUtilsKt.makeInvisible(textView);
                ImageView imageView3 = keyboardBinding2.btnPaste;
                Intrinsics.checkNotNullExpressionValue(imageView3, "btnPaste");
                ViewUtilsKt.makeInvisible(imageView3);
                ImageView imageView4 = keyboardBinding2.btnPasteBg;
                Intrinsics.checkNotNullExpressionValue(imageView4, "btnPasteBg");
                ViewUtilsKt.makeInvisible(imageView4);
                TextView textView2 = keyboardBinding2.textView12;
                Intrinsics.checkNotNullExpressionValue(textView2, "textView12");
                ViewUtilsKt.makeInvisible(textView2);
                ImageView imageView5 = keyboardBinding2.btnDelete;
                Intrinsics.checkNotNullExpressionValue(imageView5, "btnDelete");
                ViewUtilsKt.makeInvisible(imageView5);
                ImageView imageView6 = keyboardBinding2.btnDeleteBg;
                Intrinsics.checkNotNullExpressionValue(imageView6, "btnDeleteBg");
                ViewUtilsKt.makeInvisible(imageView6);
                TextView textView3 = keyboardBinding2.textView17;
                Intrinsics.checkNotNullExpressionValue(textView3, "textView17");
                ViewUtilsKt.makeInvisible(textView3);
                ImageView imageView7 = keyboardBinding2.btnAllSelect;
                Intrinsics.checkNotNullExpressionValue(imageView7, "btnAllSelect");
                ViewUtilsKt.makeInvisible(imageView7);
                ImageView imageView8 = keyboardBinding2.btnAllSelectBg;
                Intrinsics.checkNotNullExpressionValue(imageView8, "btnAllSelectBg");
                ViewUtilsKt.makeInvisible(imageView8);
                TextView textView4 = keyboardBinding2.textView22;
                Intrinsics.checkNotNullExpressionValue(textView4, "textView22");
                ViewUtilsKt.makeInvisible(textView4);
                ImageView imageView9 = keyboardBinding2.imageView11;
                Intrinsics.checkNotNullExpressionValue(imageView9, "imageView11");
                ViewUtilsKt.makeInvisible(imageView9);
                ImageView imageView10 = keyboardBinding2.imageView3;
                Intrinsics.checkNotNullExpressionValue(imageView10, "imageView3");
                ViewUtilsKt.makeInvisible(imageView10);
                TextView textView5 = keyboardBinding2.textView6;
                Intrinsics.checkNotNullExpressionValue(textView5, "textView6");
                ViewUtilsKt.makeInvisible(textView5);
                // Five row layouts are set straight to INVISIBLE, so they keep their space in the
                // layout.
                keyboardBinding2.micLayout.setVisibility(4);
                keyboardBinding2.speakLayout.setVisibility(4);
                keyboardBinding2.translateLayout.setVisibility(4);
                keyboardBinding2.recentLayout.setVisibility(4);
                keyboardBinding2.favLayout.setVisibility(4);
                // menuLayoutBackgroundColor is late-initialised: if it is unset this throws
                // UninitializedPropertyAccessException, and an unparsable string makes
                // Color.parseColor throw IllegalArgumentException, after all the visibility
                // changes above have already been made.
                if (view != null) {
                    String str2 = ime2.menuLayoutBackgroundColor;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuLayoutBackgroundColor");
                        throw null;
                    } else {
                        view.setBackgroundColor(Color.parseColor(str2));
                        return;
                    }
                }
                return;

            default:
                // Only this branch treats target as an Intent and context as the test activity.
                final Intent intent = (Intent) target;
                final TestActivity activity = (TestActivity) context;
                int defaultCode = TestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The value 1.0f goes out through LocalBroadcastManager, so only receivers
                // registered with that manager in this process get it.
                intent.putExtra("floatValue", 1.0f);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                // The same 1.0 is stored under "keyboardHeight" in the private "MySF" file, the
                // store the font picker also reads; apply updates the in-memory values at once and
                // writes to disk in the background.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("MySF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putFloat("keyboardHeight", 1.0f).apply();
                return;
        }
    }
}
