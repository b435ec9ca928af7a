/*
 * Commands a parent sends into the permission screen: re-check the permission or hide it.
 */
package app.permissions

sealed class PermissionsInput {
    object Refresh : PermissionsInput()
    object Dismiss : PermissionsInput()
}
