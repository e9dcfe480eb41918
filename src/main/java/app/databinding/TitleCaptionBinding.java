/*
 * Holds two AppCompatTextViews: titleText doubles as the view getRoot returns, and subtitleText is
 * a second reference the caller supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleCaptionBinding implements androidx.viewbinding.ViewBinding {

    /** The root view is this TextView. */
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public TitleCaptionBinding(
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.titleText    = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() { return titleText; }
}
