package app.di;

import android.content.Context;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity;

/**
 * Runs when the activity's context becomes available. The injected flag makes injection happen at
 * most once. The activity's component must implement LanguageStartComponent or the cast throws.
 */
public final class LanguageStartListener implements d.b_2 {
  public final InjectableActivity activity;

  public LanguageStartListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    InjectableActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      LanguageStartComponent component = (LanguageStartComponent) activity.c();
      LanguageStartActivity languageStartActivity = (LanguageStartActivity) activity;
      component.injectLanguageStart();
    }
  }
}
