/*
 * Context-available callback registered by every InjectableActivity. On the first callback it
 * marks the activity as injected and calls injectLanguageStart on the activity's component.
 */
package app.di;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity;

public final class LanguageStartListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public LanguageStartListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InjectableActivity activity = this.activity;
    // Setting the flag first makes any later callback a no-op, so injection runs once per
    // activity.
    if (!activity.injected) {
      activity.injected = true;
      // Creates the component manager and the component if they do not exist yet.
      LanguageStartComponent component = (LanguageStartComponent) activity.generatedComponent();
      LanguageStartActivity languageStartActivity = (LanguageStartActivity) activity;
      component.injectLanguageStart();
    }
  }
}
