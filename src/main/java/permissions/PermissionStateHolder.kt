/*
 * Both flags start false until a request's result sets them.
 */
package permissions

/** The outcome of a permission request, filled in by ads.PermissionListener. */
class PermissionStateHolder {
    var allGranted: Boolean = false
    var permanentlyDenied: Boolean = false
}
