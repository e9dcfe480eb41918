/*
 * Declares a factory that builds a SoundsAdapter from a FragmentActivity and list.
 */
package app.ads4

import androidx.fragment.app.FragmentActivity
import app.adapters.SoundsAdapter

interface InterstitialFactory {
    fun create(activity: FragmentActivity, list: List<*>): SoundsAdapter
}
