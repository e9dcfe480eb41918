/*
 * One class serves four unrelated listener roles, and what its two captured values mean depends on
 * which callback fires. Tab setup reads titles and icons from a tab adapter, and scroll changes
 * hide or show a floating button. Ad dismissal opens a theme detail screen with the theme's fields
 * as extras, and a switch toggle stores a popup preference and swaps an image. Each callback casts
 * owner and payload to its own types, so calling a callback whose casts don't fit the captured
 * objects throws ClassCastException.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.adapters.TabFragmentAdapter;
import app.adapters.ThemeListAdapter;
import app.ads.AdBaseActivity;
import app.databinding.SettingsBinding;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class MultiCallbackAdapter implements TabLayoutMediator.TabConfigurationStrategy, SwitchButton.OnCheckedChangeListener,
        AdBaseActivity.DismissCallback, NestedScrollView.OnScrollChangeListener {
    public final Object owner; // first captured value; its type depends on the callback in use
    public final Object payload; // second captured value; its type depends on the callback in use

    public MultiCallbackAdapter(Object o, Object o2) {
        owner = o;
        payload = o2;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Owner must be the tab adapter, and payload the activity used as the context for loading
        // icon drawables.
        TabFragmentAdapter adapter = (TabFragmentAdapter) owner;
        CustomThemeActivity activity = (CustomThemeActivity) payload;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Title and icon are both looked up by tab position, so the adapter's title and id lists
        // must line up index by index and hold at least position + 1 entries; position 2 uses the
        // third title and the third icon id.
        Object title = adapter.getTitles().get(position);
        Intrinsics.checkNotNullExpressionValue(title, "fragmentTitleList[position]");
        tab.setText((String) title);

        Object icon = adapter.getIds().get(position);
        Intrinsics.checkNotNullExpressionValue(icon, "tabIconList[position]");
        // Icon entries are boxed numbers, unboxed here to a drawable resource id.
        int resId = ((Number) icon).intValue();

        tab.setIcon(AppCompatResources.getDrawable(activity, resId));
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NestedScrollView parentScroll = (NestedScrollView) owner;
        FloatingActionButton fab = (FloatingActionButton) payload;

        // Compares the first child's bottom with the visible bottom edge. With a child bottom of
        // 2000, scrollY 1200 and parent height 800, 2000 <= 2000, so the view counts as scrolled
        // to the end.
        View lastChild = scrollView.getChildAt(0);
        int bottom = lastChild.getBottom();
        int parentHeight = parentScroll.getHeight();
        boolean isAtBottom = bottom <= scrollY + parentHeight;

        // At the end the button is hidden (8 is View.GONE); elsewhere it is shown again (0 is
        // View.VISIBLE). A null button is ignored, and any other visibility, such as INVISIBLE, is
        // left as it is.
        if (isAtBottom) {
            if (fab != null) {
                int visibility = fab.getVisibility();
                if (visibility == 0) {
                    fab.setVisibility(8);
                }
            }
        } else {
            if (fab != null) {
                int visibility = fab.getVisibility();
                if (visibility == 8) {
                    fab.setVisibility(0);
                }
            }
        }
    }

    @Override
    public void onDismissed() {
        ThemeListAdapter adapter = (ThemeListAdapter) owner;
        Theme theme = (Theme) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // The adapter's activity field is the Context used both to build the intent and to start
        // it.
        Context context = adapter.activity;
        Intent intent = new Intent(context, CommonSubThemeActivity.class);
        // Keys are fixed strings, so the receiving screen must read these exact names; the numeric
        // id is put as a String through String.valueOf.
        intent.putExtra("themeZip", theme.getZipFile());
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
        context.startActivity(intent);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isOn) {
        PreferenceScreenActivity activity = (PreferenceScreenActivity) owner;
        SettingsBinding binding = (SettingsBinding) payload;
        int i = PreferenceScreenActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Both branches write key_popup to the private MySF preference file with apply(), which
        // updates memory at once and writes to disk later. Each branch then swaps the indicator
        // image to match the new state.
        ImageView target = binding.popupOnKeypressToggleImg;
        if (isOn) {
            SharedPreferences sp = activity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putBoolean("key_popup", true);
            editor.apply();
            target.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.fake_switch_btn));
        } else {
            SharedPreferences sp2 = activity.getSharedPreferences("MySF", 0);
            Intrinsics.checkNotNullExpressionValue(sp2, "getSharedPreferences(name, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor2 = sp2.edit();
            Intrinsics.checkNotNullExpressionValue(editor2, "sharedPreferences.edit()");
            editor2.putBoolean("key_popup", false);
            editor2.apply();
            target.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.fake_switch_btn_off));
        }
    }
}
