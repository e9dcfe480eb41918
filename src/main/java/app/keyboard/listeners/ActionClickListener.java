/*
 * Routes a click to one of three behaviours chosen by the integer action given at construction.
 * The target and extra objects are cast to different types depending on that action: the keyboard
 * service and its binding for actions 0 and 1, and a GIF adapter and view holder for every other
 * value. Action 0 leaves the keyboard and opens the AI credits screen, action 1 flips the key
 * popup setting in SharedPreferences, in the popup icon and in the service state together, and any
 * other action hands the clicked GIF to the adapter's callback.
 */
package app.keyboard.listeners;

import androidx.core.content.res.ResourcesCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GifsAdapter;
import app.databinding.MainKeyboardBinding;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;

import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;
import app.di2.ViewUtilsKt;
import kotlin.reflect.KProperty;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction; it also fixes which runtime types target and extra must have,
     * because each branch casts them without checking first.
     */
    public final int action;
    public final Object target, extra;

    /**
     * Argument order is target, action, extra, which differs from KeyboardClickListener's
     * constructor.
     */
    public ActionClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        boolean state = true;
        Object extra = this.extra;
        Object target = this.target;
        // 0: open AI credits screen, 1: toggle key popup, otherwise: pick a GIF
        switch (action) {
            // If MainApp.isInForeground is set, this branch only shows a toast and nothing is
            // hidden or launched.
            case 0:
                KeyboardIME ime = (KeyboardIME) target;
                MainKeyboardBinding binding = (MainKeyboardBinding) extra;
                KProperty<Object>[] delegatedProperties =
                        KeyboardIME.delegatedProperties;
                // A cast of null succeeds, so these Kotlin runtime checks are where a missing
                // service or binding fails, by throwing NullPointerException.
                Intrinsics.checkNotNullParameter(ime, "");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                if (MainApp.isInForeground) {
                    ViewUtilsKt.showToast(ime, "Cannot open in test mode!");
                    break;
                }
                // The overlay is hidden only when the binding has one, which is why it is
                // null-checked.
                ConstraintLayout layout = binding.overlayLayout;
                if (layout != null) {
                    ViewUtilsKt.hide(layout);
                }

                // The static flag is set before the keyboard is hidden and the activity is
                // started, so it is already in place when the launch happens.
                AppOpenManager.skipNextAd = true;
                ime.requestHideSelf(0);
                Intent intent = new Intent(ime, BottomNavbarActivity.class);
                intent.addFlags(0x10008000);
                // The boolean extra is sent to BottomNavbarActivity with the intent; no other data
                // is passed.
                intent.putExtra("AiCreditActivity", true);
                ime.startActivity(intent);
                break;
            case 1:
                KeyboardIME ime1 = (KeyboardIME) target;
                MainKeyboardBinding binding1 = (MainKeyboardBinding) extra;
                KProperty<Object>[] delegatedProperties1 =
                        KeyboardIME.delegatedProperties;
                Intrinsics.checkNotNullParameter(ime1, "");
                Intrinsics.checkNotNullParameter(binding1, "$this_apply");

                // The third delegated property is the key for reading mState, and its value is
                // read here as the current popup setting.
                KProperty<Object> property =
                        KeyboardIME.delegatedProperties[2];
                boolean popupEnabled = (Boolean) ime1.mState.getValue(property);

                ImageView imageView = binding1.popupToggle;
                // The new setting is the opposite of the old one. Popup on: "key_popup" is saved
                // as false, the off icon is shown and state becomes false. Popup off: true is
                // saved, the on icon is shown and state stays at its initial true.
                if (popupEnabled) {
                    SharedPreferences sharedPreferences = ime1.getSharedPreferences("MySF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                    // apply() writes the preference asynchronously, so this click handler does not
                    // wait on disk.
                    editor.putBoolean("key_popup", false).apply();

                    Resources resources = ime1.getResources();
                    Resources.Theme theme = ime1.getTheme();
                    imageView.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.popup_solo_off, theme));

                    state = false;
                } else {
                    SharedPreferences sharedPreferences = ime1.getSharedPreferences("MySF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(name, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                    editor.putBoolean("key_popup", true).apply();

                    Resources resources = ime1.getResources();
                    Resources.Theme theme = ime1.getTheme();
                    imageView.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.popup_solo, theme));
                }

                // Sets the in-memory state to the value just saved, so the next click reads the
                // flipped setting.
                ime1.setMState(state);
                break;
            default:
                // Any action other than 0 or 1 lands here, so an unexpected value is treated as a
                // GIF click.
                GifsAdapter adapter = (GifsAdapter) target;
                RecyclerView.ViewHolder holder = (GifsAdapter.GifViewHolder) extra;
                Intrinsics.checkNotNullParameter(adapter, "");
                Intrinsics.checkNotNullParameter(holder, "");
                // If the list is empty, the click is ignored.
                if (!adapter.gifs.isEmpty()) {
                    int position = holder.getBindingAdapterPosition();
                    // -1 means the holder has no current adapter position, for example while it is
                    // being removed, so no item is looked up.
                    if (position != -1) {
                        GifItem item = adapter.gifs.get(position);
                        // Any exception thrown by the click callback is caught and shown as a
                        // generic toast, so a failing callback does not crash the keyboard.
                        try {
                            adapter.onGifClick.invoke(item);
                        } catch (Exception e) {
                            ViewUtilsKt.showToast(adapter.context, "Something went wrong!");
                        }
                    }
                }
        }
    }
}
