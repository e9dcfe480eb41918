/*
 * Keeps two AppCompatTextViews, of which titleText is handed back by getRoot as the whole view,
 * while subtitleText is stored from the caller as a separate reference.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleSubtitleBinding implements androidx.viewbinding.ViewBinding {

    /** The root view IS the TextView here — no wrapping layout. */
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public TitleSubtitleBinding(
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.titleText    = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() { return titleText; }
}
