/*
 * Handles keyboard toolbar clicks for a fixed keyboard service and binding, picking one of three
 * behaviours by the integer action given at construction. Actions 0 and every value other than 1
 * follow the same route: unless MainApp.isInForeground is set, they hide the overlay and the
 * keyboard and start an activity, the premium screen for 0 and the AI credits screen otherwise.
 * Action 1 shows the keyboard size panel only when a saved preference allows it.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;
import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;

public final class KeyboardClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value other than 0 or 1 opens the AI credits screen.
     */
    public final int action;
    public final KeyboardIME ime;
    public final MainKeyboardBinding binding;

    /**
     * Argument order is action, binding, ime, which differs from ActionClickListener's
     * constructor.
     */
    public KeyboardClickListener(int action, MainKeyboardBinding binding, KeyboardIME ime) {
        this.action = action;
        this.ime = ime;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainKeyboardBinding binding = this.binding;
        KeyboardIME ime = this.ime;
        Intent intent;
        // 0: open premium screen, 1: show keyboard size panel, otherwise: open AI credits screen
        switch (action) {
            case 0:
                KProperty<Object>[] delegatedProperties =
                        KeyboardIME.delegatedProperties;
                // These Kotlin runtime checks throw NullPointerException if the listener was built
                // with a null service or binding.
                Intrinsics.checkNotNullParameter(ime, "");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // When the flag is set, only a toast is shown, and the keyboard stays open.
                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                    break;
                }
                ConstraintLayout layout = binding.overlayLayout;
                if (layout != null) {
                    ViewUtilsKt.hide(layout);
                }

                // The static flag is set before the keyboard is hidden and the premium screen is
                // started.
                AppOpenManager.skipNextAd = true;
                ime.requestHideSelf(0);
                intent = new Intent(ime, PremiumActivity.class);
                // This launch adds fewer flags than the AI credits launch below and sends no
                // extras.
                intent.addFlags(0x10000000);
                ime.startActivity(intent);
                break;
            case 1:
                KProperty<Object>[] delegatedProperties1 =
                        KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(ime, "");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // Preferences are read from the same "MySF" file that ActionClickListener writes
                // the popup setting to.
                SharedPreferences sharedPreferences = ime.getSharedPreferences("MySF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                // The editor is only created and checked, and nothing is written in this branch.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "sharedPreferences.edit()");

                // The panel opens only when "key_effects_orientation" is true; when it is false or
                // missing, the landscape toast is shown instead.
                if (!sharedPreferences.getBoolean("key_effects_orientation", false)) {
                    Toast.makeText(
                            ime,
                            "Can't change keyboard size in landscape mode! ",
                            0).show();
                    break;
                }

                ConstraintLayout layout1 = binding.keyboardSizelayout;
                Intrinsics.checkNotNullExpressionValue(layout1, "keyboardSizelayout");
                // The size panel is shown and the main keyboard layout is hidden in the same step,
                // so the two never show at once here.
                ViewUtilsKt.show(layout1);
                binding.keyboardLayout.setVisibility(4);
                break;

            // This route matches ActionClickListener's action 0: the same foreground check, the
            // same overlay hiding, and the same intent flags and extra.
            default:
                KProperty<Object>[] delegatedProperties2 =
                        KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(ime, "");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                    break;
                }

                ConstraintLayout layout2 = binding.overlayLayout;
                if (layout2 != null) {
                    ViewUtilsKt.hide(layout2);
                }

                AppOpenManager.skipNextAd = true;
                ime.requestHideSelf(0);
                intent = new Intent(ime, BottomNavbarActivity.class);
                intent.addFlags(0x10008000);
                intent.putExtra("AiCreditActivity", true);
                ime.startActivity(intent);
        }
    }

}
