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

import pg.j_2;
import plugin.adsdk.service.AppOpenManager;
import app.di2.ViewUtilsKt;
import vg.g_2;

public final class KeyboardClickListener implements View.OnClickListener {
    public final int action;
    public final KeyboardIME ime;
    public final MainKeyboardBinding binding;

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
                g_2<Object>[] delegatedProperties =
                        KeyboardIME.delegatedProperties;
                j_2.f("", ime);
                j_2.f("$this_apply", binding);

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                    break;
                }
                ConstraintLayout layout = binding.overlayLayout;
                if (layout != null) {
                    ViewUtilsKt.hide(layout);
                }

                AppOpenManager.skipNextAd = true;
                ime.requestHideSelf(0);
                intent = new Intent(ime, PremiumActivity.class);
                intent.addFlags(0x10000000);
                ime.startActivity(intent);
                break;
            case 1:
                g_2<Object>[] delegatedProperties1 =
                        KeyboardIME.delegatedProperties;
                j_2.f("", ime);
                j_2.f("$this_apply", binding);

                SharedPreferences sharedPreferences = ime.getSharedPreferences("", 0);
                j_2.e(
                        "getSharedPreferences(name, Context.MODE_PRIVATE)",
                        sharedPreferences);
                j_2.e(
                        "sharedPreferences.edit()",
                        sharedPreferences.edit());

                if (!sharedPreferences.getBoolean("key_effects_orientation", false)) {
                    Toast.makeText(
                            ime,
                            "Can't change keyboard size in landscape mode! ",
                            0).show();
                    break;
                }

                ConstraintLayout layout1 = binding.keyboardSizelayout;
                j_2.e("keyboardSizelayout", layout1);
                ViewUtilsKt.show(layout1);
                binding.keyboardLayout.setVisibility(4);
                break;

            default:
                g_2<Object>[] delegatedProperties2 =
                        KeyboardIME.delegatedProperties;
                j_2.f("", ime);
                j_2.f("$this_apply", binding);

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
