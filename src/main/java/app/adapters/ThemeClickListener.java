/*
 * Handles a tap on a theme item and opens CommonSubThemeActivity with the theme's zip, id, name,
 * preview and colour extras. It needs network access and ignores taps while the adapter's enabled
 * flag is false. When a non-premium user taps a premium theme, a pro dialog appears instead. Its
 * premium button runs DispatchClickListener action 0, which dismisses the dialog and opens
 * PremiumActivity. An ActionRunnable is posted one second after each accepted tap.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.button.MaterialButton;

import app.common.Helpers;
import app.tasks.ActionRunnable;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickListener implements View.OnClickListener {

    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final ThemeAdapter this$0 = adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Activity activity = this$0.activity;
        // Without a network, the tap only shows a toast and leaves enabled unchanged.
        if (!Helpers.Utils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Please turn on internet connection!", 0).show();
            return;
        }
        if (this$0.enabled) {
            // Cleared before branching, so repeated taps are ignored. This method never sets it
            // back to true.
            this$0.enabled = false;
            boolean premiumUser = Helpers.Utils.isPremiumUser(activity);
            final int n = position;
            final List<Theme> themes = this$0.themes;
            if (!premiumUser) {
                // Each lookup maps the adapter position n through getThemePosition before indexing
                // themes, and every extra below repeats that lookup. A mapped index outside the
                // list throws IndexOutOfBoundsException before any activity starts.
                if (Helpers.Utils.isPremium(String.valueOf(themes.get(this$0.getThemePosition(n)).isPremium()))) {
                    final Triple dialogParts = Helpers.Utils.createProDialog(activity);
                    final MaterialButton premiumButton = (MaterialButton) dialogParts.getFirst();
                    final MaterialButton unlockButton = (MaterialButton) dialogParts.getSecond();
                    final AlertDialog premiumDialog = (AlertDialog) dialogParts.getThird();
                    premiumButton.setOnClickListener(new DispatchClickListener(premiumDialog, 0, this$0));
                    // The unlock button gets PremiumDialogClickListener with the dialog and the
                    // raw position n, not the mapped index.
                    unlockButton.setOnClickListener(new PremiumDialogClickListener(premiumDialog, this$0, n));
                } else {
                    final Intent intent = new Intent(activity, CommonSubThemeActivity.class);
                    intent.putExtra("themeZip", themes.get(this$0.getThemePosition(n)).getZipFile());
                    intent.putExtra("themeID", String.valueOf(themes.get(this$0.getThemePosition(n)).getId()));
                    intent.putExtra("name", themes.get(this$0.getThemePosition(n)).getThemeName());
                    intent.putExtra("themeSmallPreview", themes.get(this$0.getThemePosition(n)).getBigImages());
                    // freeContent is sent only on this path, a non-premium theme for a non-premium
                    // user. The premium-user path and ThemeOpenListener leave it out.
                    intent.putExtra("freeContent", true);
                    intent.putExtra("keyboardTopbarIconColor", themes.get(this$0.getThemePosition(n)).getKeyboardTopbarIconColor());
                    intent.putExtra("allKeyboardTextColor", themes.get(this$0.getThemePosition(n)).getAllKeyboardTextColor());
                    intent.putExtra("menuCardBackgroundColor", themes.get(this$0.getThemePosition(n)).getMenuCardBackgroundColor());
                    intent.putExtra("menuLayoutBackgroundColor", themes.get(this$0.getThemePosition(n)).getMenuLayoutBackgroundColor());
                    intent.putExtra("menuCardIconTintColor", themes.get(this$0.getThemePosition(n)).getMenuCardIconTintColor());
                    intent.putExtra("suggestionTextColor", themes.get(this$0.getThemePosition(n)).getSuggestionTextColor());
                    intent.putExtra("popupTextColor", themes.get(this$0.getThemePosition(n)).getPopupTextColor());
                    activity.startActivity(intent);
                }
            } else {
                // Premium users skip the premium check and get the same extras, except
                // freeContent.
                final Intent intent2 = new Intent(activity, CommonSubThemeActivity.class);
                intent2.putExtra("themeZip", themes.get(this$0.getThemePosition(n)).getZipFile());
                intent2.putExtra("themeID", String.valueOf(themes.get(this$0.getThemePosition(n)).getId()));
                intent2.putExtra("name", themes.get(this$0.getThemePosition(n)).getThemeName());
                intent2.putExtra("themeSmallPreview", themes.get(this$0.getThemePosition(n)).getBigImages());
                intent2.putExtra("keyboardTopbarIconColor", themes.get(this$0.getThemePosition(n)).getKeyboardTopbarIconColor());
                intent2.putExtra("allKeyboardTextColor", themes.get(this$0.getThemePosition(n)).getAllKeyboardTextColor());
                intent2.putExtra("menuCardBackgroundColor", themes.get(this$0.getThemePosition(n)).getMenuCardBackgroundColor());
                intent2.putExtra("menuLayoutBackgroundColor", themes.get(this$0.getThemePosition(n)).getMenuLayoutBackgroundColor());
                intent2.putExtra("menuCardIconTintColor", themes.get(this$0.getThemePosition(n)).getMenuCardIconTintColor());
                intent2.putExtra("suggestionTextColor", themes.get(this$0.getThemePosition(n)).getSuggestionTextColor());
                intent2.putExtra("popupTextColor", themes.get(this$0.getThemePosition(n)).getPopupTextColor());
                activity.startActivity(intent2);
            }
            // Runs one second later on the main looper for every accepted tap, whether or not a
            // dialog was shown.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(3, this$0), 1000L);
        }
    }
}
