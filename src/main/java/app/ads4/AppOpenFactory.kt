/*
 * Declares a factory that builds a ThemeListAdapter from an Activity.
 */
package app.ads4

import android.app.Activity
import app.adapters.ThemeListAdapter

interface AppOpenFactory {
    fun create(activity: Activity): ThemeListAdapter
}
