/*
 * A dialog click listener that ignores every click, shared through the single INSTANCE so callers
 * need not create their own.
 */
package app.ads2;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
