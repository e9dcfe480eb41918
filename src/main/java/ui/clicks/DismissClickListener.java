/*
 * Every click dismisses the dialog the listener was built with. code and dialog are public for
 * reading but do not change what a click does.
 */
package ui.clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses a dialog ([code] 4: the dictionary download offer's cancel button).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;

    public DismissClickListener(int code, Dialog dialog) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
