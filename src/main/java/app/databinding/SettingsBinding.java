package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.suke.widget.SwitchButton;

/**
 * Plain holder of the settings screen views; getRoot returns rootLayout.
 */
public final class SettingsBinding implements j2.a_2 {

    public final SwitchButton autoCorrectSwitch;

    public final ImageView avatarIcon;

    public final View divider;

    /**
     * The constructor takes these seven icons interleaved with the switches, not in this declared
     * order.
     */
    public final ImageView iconFive, iconFour, iconOne, iconSeven, iconSix, iconThree, iconTwo;

    public final ProgressBar progressBar;

    public final SwitchButton notificationSwitch, predictionSwitch, soundSwitch, spaceSwitch, vibrationSwitch;

    public final ConstraintLayout rootLayout;

    /**
     * Parameters do not follow field order and mix switches with icons. With seven ImageView and
     * five SwitchButton arguments a swap compiles silently, so match this list exactly.
     */
    public SettingsBinding(
            ConstraintLayout rootLayout,
            ImageView avatarIcon,
            SwitchButton autoCorrectSwitch,
            View divider,
            ImageView iconFive, ImageView iconFour,
            SwitchButton notificationSwitch,
            ImageView iconOne,
            ProgressBar progressBar,
            SwitchButton predictionSwitch,
            ImageView iconSeven,
            SwitchButton soundSwitch,
            ImageView iconSix,
            SwitchButton spaceSwitch,
            ImageView iconThree,
            SwitchButton vibrationSwitch,
            ImageView iconTwo) {
        this.rootLayout          = rootLayout;
        this.autoCorrectSwitch   = autoCorrectSwitch;
        this.avatarIcon          = avatarIcon;
        this.divider             = divider;
        this.iconFive            = iconFive;
        this.iconFour            = iconFour;
        this.iconOne             = iconOne;
        this.iconSeven           = iconSeven;
        this.iconSix             = iconSix;
        this.iconThree           = iconThree;
        this.iconTwo             = iconTwo;
        this.progressBar         = progressBar;
        this.notificationSwitch  = notificationSwitch;
        this.predictionSwitch    = predictionSwitch;
        this.soundSwitch         = soundSwitch;
        this.spaceSwitch         = spaceSwitch;
        this.vibrationSwitch     = vibrationSwitch;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
