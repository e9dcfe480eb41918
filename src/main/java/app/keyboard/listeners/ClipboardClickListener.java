package app.keyboard.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

import app.databinding.MainKeyboardBinding;
import app.di2.ViewUtilsKt;
import reflect.OptionHolder;
import runtime.Intrinsics;

/**
 * action 0 opens the clipboard panel with the arrow keys. Any other value only hides overlayLayout
 * if present.
 */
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
                OptionHolder<Object>[] $$delegatedProperties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter("$this_apply", binding);

                // These views are required and throw on null. tabMenuLayout alone may be absent.
                ConstraintLayout clipboardLayout = binding.clipboardLayout;
                Intrinsics.checkNotNullExpressionValue("clipboardLayout", clipboardLayout);
                ViewUtilsKt.show2(clipboardLayout);

                ConstraintLayout featureLayout = binding.featureLayout;
                Intrinsics.checkNotNullExpressionValue("featureLayout", featureLayout);
                ViewUtilsKt.hide(featureLayout);

                ConstraintLayout tabMenuLayout = binding.tabMenuLayout;
                if (tabMenuLayout != null) { ViewUtilsKt.hide(tabMenuLayout); }

                View upKeyView = binding.upKey;
                Intrinsics.checkNotNullExpressionValue("upKey", upKeyView);
                ViewUtilsKt.show2(upKeyView);

                View rightKeyView = binding.rightKey;
                Intrinsics.checkNotNullExpressionValue("rightKey", rightKeyView);
                ViewUtilsKt.show2(rightKeyView);

                View downKeyView = binding.downKey;
                Intrinsics.checkNotNullExpressionValue("downKey", downKeyView);
                ViewUtilsKt.show2(downKeyView);

                View leftKeyView = binding.leftKey;
                Intrinsics.checkNotNullExpressionValue("leftKey", leftKeyView);
                ViewUtilsKt.show2(leftKeyView);

                View clipboardView = binding.recentClipboard;
                Intrinsics.checkNotNullExpressionValue("recentClipboard", clipboardView);
                ViewUtilsKt.show2(clipboardView);

                ConstraintLayout keyboardSizeLayout = binding.keyboardSizelayout;
                Intrinsics.checkNotNullExpressionValue("keyboardSizelayout", keyboardSizeLayout);
                ViewUtilsKt.hide(keyboardSizeLayout);

                // 4 is View.INVISIBLE, so toolsCard keeps its space.
                binding.toolsCard.setVisibility(4);

                // Runs recentClipboard's own click listener as if tapped, after the panel views
                // are shown.
                clipboardView.performClick();
                break;
            default:
                OptionHolder<Object>[] $$delegatedProperties2 = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter("$this_apply", binding);
                ConstraintLayout overlayLayout = binding.overlayLayout;
                if (overlayLayout != null) { ViewUtilsKt.hide(overlayLayout); }
                break;
        }
    }
}
