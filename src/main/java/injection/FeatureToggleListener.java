package injection;

import android.widget.CompoundButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeature;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;

import pg.j_2;
import prefs.FeaturePreferences;

/**
 * Each toggle writes isChecked straight to the preferences under the feature's id, with no
 * comparison to the stored value.
 */
public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleActivity activity;
    public final KeyboardFeature feature;

    public FeatureToggleListener(ToggleActivity toggleActivity, KeyboardFeature keyboardFeature) {
        this.activity = toggleActivity;
        this.feature = keyboardFeature;
    }

    // Stores the feature's on/off state in the preferences.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleActivity toggleActivity = this.activity;
        j_2.f("this$0", toggleActivity);
        KeyboardFeature feature = this.feature;
        j_2.f("$data", feature);
        // If pref was never set, j_2.l runs and, should it return, throw null raises a
        // NullPointerException.
        FeaturePreferences featurePreferences = toggleActivity.pref;
        if (featurePreferences != null) {
            featurePreferences.putBoolean(feature.getId(), isChecked);
        } else {
            j_2.l("pref");
            throw null;
        }
    }
}
