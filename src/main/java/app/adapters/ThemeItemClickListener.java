/*
 * Click handler with two behaviours chosen by caseId. Case 0 handles a tap on a theme in
 * ThemeListAdapter. With a network connection and the adapter enabled, it opens
 * CommonSubThemeActivity with the theme's zip, id, name, preview and colours for premium users or
 * free themes, or shows a pro dialog for premium themes. Any other value dismisses an alert dialog
 * on BottomNavbarActivity and calls AdHelper.rateApp.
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

import app.ads.AdHelper;
import app.common.Helpers.Utils;
import app.runnables.IndexedRunnable;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.AppOpenManager;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * ThemeListAdapter for case 0, an AlertDialog otherwise.
     */
    public final Object receiver;
    /**
     * Theme for case 0, BottomNavbarActivity otherwise.
     */
    public final Object argument;

    public ThemeItemClickListener(Object receiver, int caseId, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) receiver;
                Theme theme = (Theme) argument;
                Intrinsics.checkNotNullParameter(themeListAdapter, "this$0");
                Activity activity = themeListAdapter.activity;
                if (Utils.isNetworkAvailable(activity)) {
                    // enabled is cleared before any branch runs, so further taps return early
                    // until it is set back. An IndexedRunnable holding the adapter is posted 1000
                    // ms later on the main looper.
                    if (themeListAdapter.enabled) {
                        themeListAdapter.enabled = false;
                        if (Utils.isPremiumUser(activity)) {
                            // Premium users get every theme extra but no freeContent key. The free
                            // branch below sends the same keys plus freeContent true, so the
                            // receiving activity can tell the two launches apart by that extra
                            // alone.
                            Intent intent = new Intent(activity, CommonSubThemeActivity.class);
                            intent.putExtra("themeZip", theme.getZipFile());
                            // The id is sent as a string, and the themeSmallPreview key carries
                            // the theme's big images value.
                            intent.putExtra("themeID", String.valueOf(theme.getId()));
                            intent.putExtra("name", theme.getThemeName());
                            intent.putExtra("themeSmallPreview", theme.getBigImages());
                            intent.putExtra("keyboardTopbarIconColor", theme.getKeyboardTopbarIconColor());
                            intent.putExtra("allKeyboardTextColor", theme.getAllKeyboardTextColor());
                            intent.putExtra("menuCardBackgroundColor", theme.getMenuCardBackgroundColor());
                            intent.putExtra("menuLayoutBackgroundColor", theme.getMenuLayoutBackgroundColor());
                            intent.putExtra("menuCardIconTintColor", theme.getMenuCardIconTintColor());
                            intent.putExtra("suggestionTextColor", theme.getSuggestionTextColor());
                            intent.putExtra("popupTextColor", theme.getPopupTextColor());
                            activity.startActivity(intent);
                        } else if (Utils.isPremium(String.valueOf(theme.isPremium()))) {
                            // Of the Triple, the first button gets DialogButtonClickListener with
                            // case 0, which dismisses and opens PremiumActivity. The second gets
                            // ThemePremiumClickListener, which keeps this theme. The third element
                            // is the dialog both buttons share.
                            Triple dialogViews = Utils.createProDialog(activity);
                            ((MaterialButton) dialogViews.getFirst()).setOnClickListener(new DialogButtonClickListener((AlertDialog) dialogViews.getThird(), themeListAdapter, 0));
                            ((MaterialButton) dialogViews.getSecond()).setOnClickListener(new ThemePremiumClickListener((AlertDialog) dialogViews.getThird(), themeListAdapter, theme));
                        } else {
                            // Same launch as the premium branch, with freeContent added.
                            Intent intent2 = new Intent(activity, CommonSubThemeActivity.class);
                            intent2.putExtra("themeZip", theme.getZipFile());
                            intent2.putExtra("themeID", String.valueOf(theme.getId()));
                            intent2.putExtra("name", theme.getThemeName());
                            intent2.putExtra("themeSmallPreview", theme.getBigImages());
                            intent2.putExtra("freeContent", true);
                            intent2.putExtra("keyboardTopbarIconColor", theme.getKeyboardTopbarIconColor());
                            intent2.putExtra("allKeyboardTextColor", theme.getAllKeyboardTextColor());
                            intent2.putExtra("menuCardBackgroundColor", theme.getMenuCardBackgroundColor());
                            intent2.putExtra("menuLayoutBackgroundColor", theme.getMenuLayoutBackgroundColor());
                            intent2.putExtra("menuCardIconTintColor", theme.getMenuCardIconTintColor());
                            intent2.putExtra("suggestionTextColor", theme.getSuggestionTextColor());
                            intent2.putExtra("popupTextColor", theme.getPopupTextColor());
                            activity.startActivity(intent2);
                        }
                        // Posted whichever branch ran, including when only the pro dialog was
                        // shown.
                        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(5, themeListAdapter), 1000);
                        return;
                    }
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT. enabled is left unchanged while offline.
                Toast.makeText(activity, "Please turn on internet connection!", 0).show();
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) receiver;
                BottomNavbarActivity bottomNavbarActivity = (BottomNavbarActivity) argument;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(bottomNavbarActivity, "this$0");
                // The static AppOpenManager.isShowingAd flag is set to true before the dialog
                // closes and rateApp runs, and this handler does not reset it.
                AppOpenManager.isShowingAd = true;
                alertDialog.dismiss();
                AdHelper.rateApp(bottomNavbarActivity);
                return;
        }
    }
}
