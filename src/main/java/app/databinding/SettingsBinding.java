/*
 * Holds the views of a settings screen: six SwitchButtons, eight ImageViews, a ProgressBar, a
 * plain View named bannerAdContainer, and the ConstraintLayout returned by getRoot. Callers wire
 * listeners and state through the public final fields. The class holds nothing beyond these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.suke.widget.SwitchButton;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {

    public final SwitchButton autoCapitalizeToggle;

    public final ImageView autoCapitalizeImg;

    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    public final View bannerAdContainer;

    /**
     * Fields are named after the layout ids; the constructor takes the views in id order.
     */
    public final ImageView imageView40, menuBackBtn, popupOnKeypressToggleImg, soundOnKeypressToggleImg, suggestionOnKeypressToggleImg, vibrateOnKeyPressToggleImg, wordPredictionToggleImg;

    public final ProgressBar progressBar;

    /**
     * Together with autoCapitalizeToggle, these make six SwitchButton fields.
     */
    public final SwitchButton popupOnKeypressToggle, soundOnKeypressToggle, suggestionOnKeypressToggle, vibrateOnKeyPressToggle, wordPredictionToggle;

    public final ConstraintLayout rootLayout;

    /**
     * Parameters follow the ids of activity_preference_screen in alphabetical order, mixing
     * switches with icons. With seven ImageView and five SwitchButton arguments a swap compiles
     * silently, so match this list exactly.
     */
    public SettingsBinding(
            ConstraintLayout rootLayout,
            ImageView autoCapitalizeImg,
            SwitchButton autoCapitalizeToggle,
            View bannerAdContainer,
            ImageView imageView40, ImageView menuBackBtn,
            SwitchButton popupOnKeypressToggle,
            ImageView popupOnKeypressToggleImg,
            ProgressBar progressBar,
            SwitchButton soundOnKeypressToggle,
            ImageView soundOnKeypressToggleImg,
            SwitchButton suggestionOnKeypressToggle,
            ImageView suggestionOnKeypressToggleImg,
            SwitchButton vibrateOnKeyPressToggle,
            ImageView vibrateOnKeyPressToggleImg,
            SwitchButton wordPredictionToggle,
            ImageView wordPredictionToggleImg) {
        // The assignments follow neither the field order nor the parameter order. That is
        // harmless, because each final field is set once by name, but callers must still follow
        // the parameter list.
        this.rootLayout                    = rootLayout;
        this.autoCapitalizeToggle          = autoCapitalizeToggle;
        this.autoCapitalizeImg             = autoCapitalizeImg;
        this.bannerAdContainer             = bannerAdContainer;
        this.imageView40                   = imageView40;
        this.menuBackBtn                   = menuBackBtn;
        this.popupOnKeypressToggleImg      = popupOnKeypressToggleImg;
        this.wordPredictionToggleImg       = wordPredictionToggleImg;
        this.vibrateOnKeyPressToggleImg    = vibrateOnKeyPressToggleImg;
        this.suggestionOnKeypressToggleImg = suggestionOnKeypressToggleImg;
        this.soundOnKeypressToggleImg      = soundOnKeypressToggleImg;
        this.progressBar                   = progressBar;
        this.popupOnKeypressToggle         = popupOnKeypressToggle;
        this.soundOnKeypressToggle         = soundOnKeypressToggle;
        this.suggestionOnKeypressToggle    = suggestionOnKeypressToggle;
        this.vibrateOnKeyPressToggle       = vibrateOnKeyPressToggle;
        this.wordPredictionToggle          = wordPredictionToggle;
    }

    @Override
    public final View getRoot() { return rootLayout; }
}
