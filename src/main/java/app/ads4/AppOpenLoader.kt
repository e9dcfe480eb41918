/*
 * Declares a loader whose create turns an Activity into a StickersAdapter.
 */
package app.ads4

import android.app.Activity
import app.adapters.StickersAdapter

interface AppOpenLoader {
    fun create(activity: Activity): StickersAdapter
}
