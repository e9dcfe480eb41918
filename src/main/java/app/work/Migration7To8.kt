package app.work

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A [Migration] to add an index on WorkSpec's `period_start_time`.
 */
object Migration7To8 : Migration(7, 8) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps this from failing when the index is already present.
        db.execSQL(
            /* language=SQLite */
            "\n" +
            "    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` " +
            "ON `workspec`(`period_start_time`)\n" +
            "    "
        )
    }
}
