package app.ads4

import androidx.fragment.app.i_2
import app.adapters.CustomKeyAdapter

/**
 * Builds a CustomKeyAdapter for an activity over an untyped item list.
 */
interface BannerFactory {
    fun create(activity: i_2, data: List<*>): CustomKeyAdapter
}
