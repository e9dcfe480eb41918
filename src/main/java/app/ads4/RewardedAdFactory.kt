/*
 * Declares a factory that builds a FontsAdapter from a FragmentActivity and list.
 */
package app.ads4

import androidx.fragment.app.FragmentActivity
import app.adapters.FontsAdapter

interface RewardedAdFactory {
    fun create(activity: FragmentActivity, data: List<*>): FontsAdapter
}
