/*
 * Results the permission screen reports to its parent: the permission was granted, or it was
 * declined by dismissing the screen.
 */
package app.permissions

sealed class PermissionsOutput {
    object Granted : PermissionsOutput()
    object Denied : PermissionsOutput()
}
