/*
 * Shared click handler that picks an action by mode and casts target to the type that mode needs.
 * Mode 0 opens the keyboard's menu view on a MainKeyboardBinding by showing the menu and feature
 * panels and hiding the others. Mode 1 opens PremiumActivity from a CommonStickerActivity, and
 * mode 2 finishes a RepeatStickerActivity. Every other value passes a SplashActivity to
 * openMainScreen. A target of the wrong type for its mode throws ClassCastException at click time.
 */
package app.keyboard.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdBaseActivity;
import app.di2.ViewUtilsKt;
import app.splash.SplashActivity;
import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.RepeatStickerActivity;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; selects both the action and the type target is cast to.
     */
    public final int mode;
    public final Object target;

    public MultiActionClickListener2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0: {
                MainKeyboardBinding binding = (MainKeyboardBinding) obj;
                KProperty<Object>[] properties = KeyboardIME.PROPERTIES;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // menuLayout, featureLayout, textView7, keyboardSizelayout and stickerLayout must
                // exist in the binding, or the checks throw NullPointerException; optionLayout,
                // settingsPanelLayout and extraPanelLayout are skipped when absent.
                ConstraintLayout menuLayout = binding.menuLayout;
                Intrinsics.checkNotNullExpressionValue(menuLayout, "menuLayout");
                ViewUtilsKt.show2(menuLayout);
                ConstraintLayout featureLayout = binding.featureLayout;
                Intrinsics.checkNotNullExpressionValue(featureLayout, "featureLayout");
                ViewUtilsKt.show2(featureLayout);

                if(binding.optionLayout != null){
                    LinearLayout optionLayout = binding.optionLayout;
                    if(optionLayout != null){
                        ViewUtilsKt.hide(optionLayout);
                    }

                }

                TextView textView7 = binding.textView7;
                Intrinsics.checkNotNullExpressionValue(textView7, "textView7");
                ViewUtilsKt.show2(textView7);
                ConstraintLayout keyboardSizelayout = binding.keyboardSizelayout;
                Intrinsics.checkNotNullExpressionValue(keyboardSizelayout, "keyboardSizelayout");
                ViewUtilsKt.hide(keyboardSizelayout);

                if(binding.settingsPanelLayout != null){
                    ConstraintLayout settingsPanel = binding.settingsPanelLayout;
                    if(settingsPanel != null){
                        ViewUtilsKt.hide(settingsPanel);
                    }

                }

                ViewUtilsKt.hide(keyboardSizelayout);
                ConstraintLayout stickerLayout = binding.stickerLayout;
                Intrinsics.checkNotNullExpressionValue(stickerLayout, "stickerLayout");
                ViewUtilsKt.hide(stickerLayout);
                // 4 is View.INVISIBLE, so these two views are not drawn but still take up layout
                // space; neither is null-checked first.
                binding.menuStartView.setVisibility(4);
                binding.menuEndView.setVisibility(4);
                if(binding.extraPanelLayout != null){
                    ConstraintLayout extraPanel = binding.extraPanelLayout;
                    if(extraPanel != null){
                        ViewUtilsKt.hide(extraPanel);
                    }

                }


                return;
            }
            case 1: {
                AdBaseActivity activity = (CommonStickerActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PremiumActivity.class);
                // Flags of 0 start PremiumActivity with default launch behavior on the calling
                // activity's task.
                intent.setFlags(0);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Activity activity = (RepeatStickerActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                SplashActivity splash = (SplashActivity) obj;
                // getClass() throws NullPointerException on a null target before openMainScreen is
                // reached.
                splash.getClass();

                SplashActivity.openMainScreen(splash);
            }
        }
    }
}
