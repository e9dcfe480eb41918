/*
 * Sets the light status-bar appearance flag on a window's insets controller.
 */
package app.ui.insets;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

    /* 8 is APPEARANCE_LIGHT_STATUS_BARS. */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask, so only bit 8 changes and the other appearance flags
        // keep their values.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
