package app.helper

import utils.AppUtils

object AppConstants {
    var counter = 3

    /**
     * Runs once, on first access to AppConstants; each formatSize result is discarded.
     */
    init {
        AppUtils.formatSize(-4235590959)
        AppUtils.formatSize(-68660100399)
        AppUtils.formatSize(-150264479023)
    }
}
