/*
 * Holds a zero constant; loading the companion also calls Logger.tagWithPrefix and discards the
 * returned tag.
 */
package app.constraints.init

import androidx.work.Logger

class ConstraintTrackingInitializer {

    companion object{
        val INITIAL_VALUE = 0

        init {
            Logger.tagWithPrefix("ConstraintTrkngWrkr")
        }
    }
}
