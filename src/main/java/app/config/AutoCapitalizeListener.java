package app.config;

import android.content.SharedPreferences;
import android.widget.ImageView;

import app.databinding.SettingsBinding;
import app.scheduling.Scheduler;

import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

/**
 * One instance serves two unrelated callbacks. Each method casts activity and binding to its own
 * types, so the pair passed in must match the method that will be called, or the cast throws
 * ClassCastException.
 */
public final class AutoCapitalizeListener implements Scheduler.Job, SwitchButton.d_2 {
    public final Object activity;
    public final Object binding;

    public AutoCapitalizeListener(Object obj, Object obj2) {
        this.activity = obj;
        this.binding = obj2;
    }

    /**
     * Switch callback. It stores z as autoCapitalizeToggle in the private "MySF" preferences and
     * swaps avatarIcon to the on or off drawable to match.
     */
    @Override
    public final void b(boolean z) {
        PreferenceScreenActivity this$0 = (PreferenceScreenActivity) this.activity;
        SettingsBinding this_apply = (SettingsBinding) this.binding;
        int i = PreferenceScreenActivity.ZERO;
        pg.j_2.f("this$0", this$0);
        pg.j_2.f("$this_apply", this_apply);
        ImageView imageView = this_apply.avatarIcon;
        if (z) {
            SharedPreferences sharedPreferences = this$0.getSharedPreferences("MySF", 0);
            pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            pg.j_2.e("sharedPreferences.edit()", edit);
            edit.putBoolean("autoCapitalizeToggle", true).apply();
            imageView.setImageDrawable(p9.d_2.l(this$0, R.drawable.fake_switch_btn));
            return;
        }
        SharedPreferences sharedPreferences2 = this$0.getSharedPreferences("MySF", 0);
        pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences2);
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        pg.j_2.e("sharedPreferences.edit()", edit2);
        edit2.putBoolean("autoCapitalizeToggle", false).apply();
        imageView.setImageDrawable(p9.d_2.l(this$0, R.drawable.fake_switch_btn_off));
    }

    /**
     * Job callback. activity must hold an EventService and binding an Iterable, which is passed
     * whole to the repository.
     */
    @Override
    public final Object execute() {
        EventService eventService = (EventService) this.activity;
        Iterable iterable = (Iterable) this.binding;
        eventService.repository.saveAll(iterable);
        return null;
    }
}
