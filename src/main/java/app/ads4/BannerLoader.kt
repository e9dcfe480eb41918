/*
 * Declares a loader that builds a KeysAdapter from a FragmentActivity and list.
 */
package app.ads4

import androidx.fragment.app.FragmentActivity
import app.adapters.KeysAdapter

interface BannerLoader {
    fun create(activity: FragmentActivity, data: List<*>): KeysAdapter
}
