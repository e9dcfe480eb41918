/*
 * Opens CommonSubThemeActivity for a theme once onDismissed is called. It builds the same extras
 * as the premium-user path of ThemeClickListener: zip, id, name, preview and seven colour values,
 * without freeContent.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;

import java.util.List;

import app.ads.AdBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOpenListener implements AdBaseActivity.DismissCallback {

    public final ThemeAdapter adapter;
    /**
     * Adapter position captured at construction. It is mapped through getThemePosition when
     * onDismissed runs, so the mapping follows the adapter's state at that time, not when the
     * listener was built.
     */
    public final int position;

    public ThemeOpenListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onDismissed() {
        final ThemeAdapter this$0 = adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Activity activity = this$0.activity;
        final Intent intent = new Intent(activity, CommonSubThemeActivity.class);
        final int n = position;
        final List<Theme> themes = this$0.themes;
        // Every extra repeats the getThemePosition lookup. If the mapped index falls outside
        // themes, get throws IndexOutOfBoundsException before the activity starts.
        intent.putExtra("themeZip", themes.get(this$0.getThemePosition(n)).getZipFile());
        // The id is sent as a String through String.valueOf, so the receiver has to read it with
        // getStringExtra.
        intent.putExtra("themeID", String.valueOf(themes.get(this$0.getThemePosition(n)).getId()));
        intent.putExtra("name", themes.get(this$0.getThemePosition(n)).getThemeName());
        intent.putExtra("themeSmallPreview", themes.get(this$0.getThemePosition(n)).getBigImages());
        intent.putExtra("keyboardTopbarIconColor", themes.get(this$0.getThemePosition(n)).getKeyboardTopbarIconColor());
        intent.putExtra("allKeyboardTextColor", themes.get(this$0.getThemePosition(n)).getAllKeyboardTextColor());
        intent.putExtra("menuCardBackgroundColor", themes.get(this$0.getThemePosition(n)).getMenuCardBackgroundColor());
        intent.putExtra("menuLayoutBackgroundColor", themes.get(this$0.getThemePosition(n)).getMenuLayoutBackgroundColor());
        intent.putExtra("menuCardIconTintColor", themes.get(this$0.getThemePosition(n)).getMenuCardIconTintColor());
        intent.putExtra("suggestionTextColor", themes.get(this$0.getThemePosition(n)).getSuggestionTextColor());
        intent.putExtra("popupTextColor", themes.get(this$0.getThemePosition(n)).getPopupTextColor());
        activity.startActivity(intent);
    }
}
