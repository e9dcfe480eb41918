/*
 * Returns the current process name from the static Application method.
 */
package app.system

import android.app.Application

object ProcessName {
    fun getProcessName2(): String {
        return Application.getProcessName()
    }
}
