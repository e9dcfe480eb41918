/*
 * Restores the keyboard's normal state or flags wrong input, depending on the action code. Action
 * 0 reveals the copy, paste, delete and select-all buttons with their background images and text
 * views, plus the option images imageView11 and imageView3 with their text views and the main key
 * container. It also hides the tab, size and overlay layouts and makes the options card and
 * clipboard layout invisible. Any other code shows wrongInputLayout and hides okDoneLayout.
 */
package app.keyboard.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class HideLayoutsClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ MainKeyboardBinding binding;

    public /* synthetic */ HideLayoutsClickListener(MainKeyboardBinding binding, int i) {
        this.action = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;

        MainKeyboardBinding binding = this.binding;
        // Only action 0 has its own case; every other value falls through to default.
        switch (i) {
            case 0:
                KProperty<Object>[] $$delegatedProperties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // Each view from here is asserted non-null with checkNotNullExpressionValue, which
                // throws NullPointerException if the binding lacks it. Any layout used with this
                // listener must therefore contain all of these views.
                ImageView copy = binding.btnCopy;
                Intrinsics.checkNotNullExpressionValue(copy, "btnCopy");
                ViewUtilsKt.show2(copy);

                ImageView copyBg = binding.btnCopyBg;
                Intrinsics.checkNotNullExpressionValue(copyBg, "btnCopyBg");
                ViewUtilsKt.show2(copyBg);

                TextView textView11 = binding.textView11;
                Intrinsics.checkNotNullExpressionValue(textView11, "textView11");
                ViewUtilsKt.show2(textView11);

                ImageView paste = binding.btnPaste;
                Intrinsics.checkNotNullExpressionValue(paste, "btnPaste");
                ViewUtilsKt.show2(paste);

                ImageView pasteBg = binding.btnPasteBg;
                Intrinsics.checkNotNullExpressionValue(pasteBg, "btnPasteBg");
                ViewUtilsKt.show2(pasteBg);

                TextView textView12 = binding.textView12;
                Intrinsics.checkNotNullExpressionValue(textView12, "textView12");
                ViewUtilsKt.show2(textView12);

                ImageView delete = binding.btnDelete;
                Intrinsics.checkNotNullExpressionValue(delete, "btnDelete");
                ViewUtilsKt.show2(delete);

                ImageView deleteBg = binding.btnDeleteBg;
                Intrinsics.checkNotNullExpressionValue(deleteBg, "btnDeleteBg");
                ViewUtilsKt.show2(deleteBg);

                TextView textView17 = binding.textView17;
                Intrinsics.checkNotNullExpressionValue(textView17, "textView17");
                ViewUtilsKt.show2(textView17);

                ImageView allSlct = binding.btnAllSelect;
                Intrinsics.checkNotNullExpressionValue(allSlct, "btnAllSelect");
                ViewUtilsKt.show2(allSlct);

                ImageView allSlctBg = binding.btnAllSelectBg;
                Intrinsics.checkNotNullExpressionValue(allSlctBg, "btnAllSelectBg");
                ViewUtilsKt.show2(allSlctBg);

                TextView textView22 = binding.textView22;
                Intrinsics.checkNotNullExpressionValue(textView22, "textView22");
                ViewUtilsKt.show2(textView22);

                ImageView optKbdSz = binding.imageView11;
                Intrinsics.checkNotNullExpressionValue(optKbdSz, "imageView11");
                ViewUtilsKt.show2(optKbdSz);

                ImageView optHandMod = binding.imageView3;
                Intrinsics.checkNotNullExpressionValue(optHandMod, "imageView3");
                ViewUtilsKt.show2(optHandMod);

                TextView txtView6 = binding.textView6;
                Intrinsics.checkNotNullExpressionValue(txtView6, "textView6");
                ViewUtilsKt.show2(txtView6);

                TextView txtView7 = binding.textView7;
                Intrinsics.checkNotNullExpressionValue(txtView7, "textView7");
                ViewUtilsKt.show2(txtView7);

                // tabLayout, overlayLayout, wrongInputLayout and okDoneLayout are null-checked
                // instead, so a binding without them is accepted and that step is skipped.
                LinearLayout tabLayout = binding.tabLayout;
                if (tabLayout != null) { ViewUtilsKt.hide(tabLayout); }
                // Visibility 4 is View.INVISIBLE, so the options card keeps its space in the
                // layout while it is not drawn.
                binding.optionsCard.setVisibility(4);

                // The main key container is shown and the keyboard size layout hidden, so the keys
                // take the place of the size controls.
                LinearLayout containerKeyboardMain = binding.containerKeyboardMain;
                Intrinsics.checkNotNullExpressionValue(containerKeyboardMain, "containerKeyboardMain");
                ViewUtilsKt.show2(containerKeyboardMain);

                ConstraintLayout keyboardSizelayout = binding.keyboardSizelayout;
                Intrinsics.checkNotNullExpressionValue(keyboardSizelayout, "keyboardSizelayout");
                ViewUtilsKt.hide(keyboardSizelayout);

                ConstraintLayout constraintLayout5 = binding.overlayLayout;
                if (constraintLayout5 != null) { ViewUtilsKt.hide(constraintLayout5); }
                // The clipboard layout is also set straight to INVISIBLE rather than hidden
                // through ViewUtilsKt, so it too keeps its space.
                binding.clipboardLayout.setVisibility(4);
                break;

            // Any action code other than 0 takes this path. Both views are optional in the binding
            // and are skipped when null.
            default:
                KProperty<Object>[] $$delegatedProperties2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                ConstraintLayout wrongInputLayout = binding.wrongInputLayout;
                if (wrongInputLayout != null) { ViewUtilsKt.show2(wrongInputLayout); }
                ConstraintLayout okDoneLayout = binding.okDoneLayout;
                if (okDoneLayout != null) { ViewUtilsKt.hide(okDoneLayout); }
                break;
        }
    }
}
