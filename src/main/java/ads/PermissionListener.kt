/*
 * Bridges Dexter's multi-permission callback to a PermissionStateHolder: after each check it
 * stores whether every permission was granted and whether any was permanently denied.
 */
package ads

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import permissions.PermissionStateHolder

/** Records the result of a Dexter permission request in [state]; asks again when a rationale is due. */
class PermissionListener(private val state: PermissionStateHolder) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Both flags are overwritten on every report, so they reflect only the latest request.
        state.allGranted = report.areAllPermissionsGranted()
        state.permanentlyDenied = report.isAnyPermissionPermanentlyDenied
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
