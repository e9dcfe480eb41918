/*
 * Declares a factory that builds a CustomKeyAdapter from a FragmentActivity and list.
 */
package app.ads4

import androidx.fragment.app.FragmentActivity
import app.adapters.CustomKeyAdapter

interface BannerFactory {
    fun create(activity: FragmentActivity, data: List<*>): CustomKeyAdapter
}
