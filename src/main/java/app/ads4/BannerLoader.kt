package app.ads4

import androidx.fragment.app.i_2
import app.adapters.KeysAdapter

/**
 * Builds a KeysAdapter for an activity over an untyped item list.
 */
interface BannerLoader {
    fun create(activity: i_2, data: List<*>): KeysAdapter
}
