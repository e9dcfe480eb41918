/*
 * Holds a mutable shared counter and calls ViewFinder.resolve three times on first access to the
 * object.
 */
package app.helper

import app.util.ViewFinder

object AppConstants {
    @JvmField
    var counter = 3

    init {
        ViewFinder.resolve(-4235590959)
        ViewFinder.resolve(-68660100399)
        ViewFinder.resolve(-150264479023)
    }
}
