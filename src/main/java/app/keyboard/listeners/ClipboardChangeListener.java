/*
 * Shows the text of each new primary clipboard clip in the keyboard's clipboard strip, shown in
 * place of the toolbar and the suggestions row. It wires the strip's taps: tapping the text
 * commits it through ImeActionClickListener mode 1, and tapping the close icon goes to
 * MenuClickListener with 3. Clip text that differs from ime.lastInput is stored there and saved to
 * a database on an IO coroutine. All state it reads and writes lives on the shared KeyboardIME
 * instance.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.di2.ViewUtilsKt;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final KeyboardIME ime;

    public ClipboardChangeListener(KeyboardIME ime) {
        this.ime = ime;
    }

    @Override
    public final void onPrimaryClipChanged() {
        KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
        Intrinsics.checkNotNullParameter(ime, "this$0");
        ClipboardManager clipboardManager = ime.clipboardManager;
        // clipboardManager must be set on the IME before any clip change is delivered, or an
        // uninitialized-property exception is thrown here.
        if (clipboardManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
            throw null;
        }
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        // An absent or empty clip leaves every view and lastInput as they were.
        if (primaryClip == null || primaryClip.getItemCount() <= 0) {
            return;
        }
        // Only the first item is used; coerceToText also turns non-text items, such as a URI, into
        // text, so the strip can show something for any clip type.
        String textData = primaryClip.getItemAt(0).coerceToText(ime.getApplicationContext()).toString();

        Drawable drawable = ContextCompat.getDrawable(ime, R.drawable.baseline_close_24);
        String iconColor = ime.keyboardTopbarIconColor;
        if (iconColor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardTopbarIconColor");
            throw null;
        }
        // Color.parseColor needs a format it knows, such as "#FFFFFF", or it throws
        // IllegalArgumentException before any view is changed.
        int color = Color.parseColor(iconColor);
        if (drawable != null) {
            // mutate gives this drawable its own state, so tinting it does not recolor other users
            // of the same resource.
            Drawable mutate = drawable.mutate();
            Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!.mutate())");
            DrawableCompat.setTint(mutate, color);

            if (ime.binding != null) {
                ImageView imageView = ime.binding.clipboardCloseIcon;
                if (imageView != null) {
                    imageView.setImageDrawable(mutate);
                }
            }
        }

        TextView textView;
        if (ime.binding != null) {
            textView = ime.binding.clipboardText;
            if (textView != null) {
                textView.setText(textData);
            }
        }


        // searchLayout serves as the clipboard strip; hiding the toolbar and suggestions rows lets
        // it take their place, and ImeActionClickListener mode 1 shows the toolbar again.
        if (ime.binding != null) {
            LinearLayout clipboardLayout = ime.binding.searchLayout;
            if(clipboardLayout != null){
                ViewUtilsKt.show2(clipboardLayout);
            }
        }

        if (ime.binding != null) {
            ConstraintLayout toolbarLayout = ime.binding.toolbarLayout;
            if(toolbarLayout != null ){
                ViewUtilsKt.hide(toolbarLayout);
            }
        }

        if (ime.binding != null) {
            LinearLayout suggestionsLayout = ime.binding.suggestionsLayout;
            if(suggestionsLayout != null){
                ViewUtilsKt.hide(suggestionsLayout);
            }
        }


        if (ime.binding != null) {
            textView = ime.binding.clipboardText;


            if (textView != null) {
                // A new listener is set on each clip change and captures this clip's text, so a
                // tap always commits the latest clip.
                textView.setOnClickListener(new ImeActionClickListener(ime, textData));
            }
        }

        if (ime.binding != null) {
            View view = ime.binding.clipboardCloseIcon;
            if (view != null) {
                view.setOnClickListener(new MenuClickListener(ime, 3));
            }
        }


        // Copying the same text twice saves it only once; lastInput is updated before the launch,
        // so a repeat callback arriving during the save is also skipped.
        if (!Intrinsics.areEqual(textData, ime.lastInput)) {
            ime.lastInput = textData;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The save runs on Dispatchers.IO and is not awaited, so this method returns before
            // the row is written.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> SaveToDatabaseCoroutineKt.saveToDatabase(ime, textData, continuation));
        }
    }
}
