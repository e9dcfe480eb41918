/*
 * A click listener whose handler ignores the view and does nothing.
 */
package app.common;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
