/*
 * Saves a keyboard feature's switch state when the user toggles it. The listener holds the
 * activity and the feature, and writes the checked value to the activity's preferences under the
 * feature's id.
 */
package injection;

import android.widget.CompoundButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.KeyboardFeature;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.toggle.ToggleActivity;

import kotlin.jvm.internal.Intrinsics;
import preferences.FeaturePreferences;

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
        // These are null checks on the held references; the strings only label the exception.
        Intrinsics.checkNotNullParameter(toggleActivity, "this$0");
        KeyboardFeature feature = this.feature;
        Intrinsics.checkNotNullParameter(feature, "$data");
        FeaturePreferences featurePreferences = toggleActivity.pref;
        // pref must be set on the activity before any toggle fires, or the else branch throws an
        // UninitializedPropertyAccessException naming pref.
        if (featurePreferences != null) {
            featurePreferences.putBoolean(feature.getId(), isChecked);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            // Not reached, since the call above always throws.
            throw null;
        }
    }
}
