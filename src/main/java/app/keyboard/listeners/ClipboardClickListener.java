/*
 * Handles two clicks on the keyboard's MainKeyboardBinding, picked by the action code. Action 0
 * swaps the feature panel for the clipboard panel: it shows the four arrow keys and the
 * recentClipboard tab, hides the tab menu and size layouts, makes the tools card invisible, then
 * clicks recentClipboard programmatically. Any other code only hides the overlay layout.
 */
package app.keyboard.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ClipboardClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ MainKeyboardBinding binding;

    public /* synthetic */ ClipboardClickListener(MainKeyboardBinding binding, int i) {
        this.action = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainKeyboardBinding binding = this.binding;
        switch (i) {
            case 0:
                KProperty<Object>[] $$delegatedProperties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // Required views are asserted with checkNotNullExpressionValue, which throws
                // NullPointerException if the binding lacks them. tabMenuLayout below is
                // null-checked instead and skipped when absent.
                ConstraintLayout clipboardLayout = binding.clipboardLayout;
                Intrinsics.checkNotNullExpressionValue(clipboardLayout, "clipboardLayout");
                ViewUtilsKt.show2(clipboardLayout);

                ConstraintLayout featureLayout = binding.featureLayout;
                Intrinsics.checkNotNullExpressionValue(featureLayout, "featureLayout");
                ViewUtilsKt.hide(featureLayout);

                ConstraintLayout tabMenuLayout = binding.tabMenuLayout;
                if (tabMenuLayout != null) { ViewUtilsKt.hide(tabMenuLayout); }

                View upKeyView = binding.upKey;
                Intrinsics.checkNotNullExpressionValue(upKeyView, "upKey");
                ViewUtilsKt.show2(upKeyView);

                View rightKeyView = binding.rightKey;
                Intrinsics.checkNotNullExpressionValue(rightKeyView, "rightKey");
                ViewUtilsKt.show2(rightKeyView);

                View downKeyView = binding.downKey;
                Intrinsics.checkNotNullExpressionValue(downKeyView, "downKey");
                ViewUtilsKt.show2(downKeyView);

                View leftKeyView = binding.leftKey;
                Intrinsics.checkNotNullExpressionValue(leftKeyView, "leftKey");
                ViewUtilsKt.show2(leftKeyView);

                View clipboardView = binding.recentClipboard;
                Intrinsics.checkNotNullExpressionValue(clipboardView, "recentClipboard");
                ViewUtilsKt.show2(clipboardView);

                ConstraintLayout keyboardSizeLayout = binding.keyboardSizelayout;
                Intrinsics.checkNotNullExpressionValue(keyboardSizeLayout, "keyboardSizelayout");
                ViewUtilsKt.hide(keyboardSizeLayout);

                // Visibility 4 is View.INVISIBLE, so the tools card stops drawing but keeps its
                // space in the layout.
                binding.toolsCard.setVisibility(4);

                // performClick runs whatever listener recentClipboard carries, as though the user
                // had tapped it, after the view has been shown.
                clipboardView.performClick();
                break;
            // Every action code other than 0 takes this path.
            default:
                KProperty<Object>[] $$delegatedProperties2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ConstraintLayout overlayLayout = binding.overlayLayout;
                if (overlayLayout != null) { ViewUtilsKt.hide(overlayLayout); }
                break;
        }
    }
}
