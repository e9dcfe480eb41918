package app.ads4

import androidx.fragment.app.i_2
import app.adapters.SoundsAdapter

/**
 * Builds a SoundsAdapter for an activity over an untyped item list.
 */
interface InterstitialFactory {
    fun create(activity: i_2, list: List<*>): SoundsAdapter
}
