package app.ads4

import androidx.fragment.app.i_2
import app.adapters.FontsAdapter

/**
 * Builds a FontsAdapter for an activity over an untyped item list.
 */
interface RewardedAdFactory {
    fun create(activity: i_2, data: List<*>): FontsAdapter
}
