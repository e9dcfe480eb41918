/*
 * A static wrapper that Java reaches as FilesUtil.isOnline, forwarding to
 * Helpers.Utils.isNetworkAvailable.
 */
package app.background

import android.content.Context
import app.common.Helpers

object FilesUtil {
    /** True when a network connection is up. */
    @JvmStatic
    fun isOnline(context: Context): Boolean = Helpers.Utils.isNetworkAvailable(context)
}
